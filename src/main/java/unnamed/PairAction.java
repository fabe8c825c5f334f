/*
 * A callback that takes two arguments and returns nothing.
 */
package unnamed;

public interface PairAction {
    void invoke(Object value, Object other);
}
