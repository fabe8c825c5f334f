package unnamed;

/**
 * Where items sit: the first at start, the last at end, every other at middle.
 */
public final class PositionState {
    public final int start;
    public final int middle;
    public final int end;

    public PositionState(int start, int middle, int end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
}
