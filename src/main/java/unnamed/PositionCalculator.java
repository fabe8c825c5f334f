package unnamed;

/**
 * Places an item of a list within its layout.
 */
public interface PositionCalculator {
    int calculatePosition(int size, int format, int difference, int reverseDifference, int index, int count);
}
