/*
 * Read access to the two parts of a pair, as untyped objects.
 */
package unnamed;

public interface PairView {
    Object getFirst();

    Object getSecond();
}
