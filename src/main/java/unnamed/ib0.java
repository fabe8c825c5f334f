package unnamed;

/**
 * Base of factories that keep their parent.
 */
public abstract class ib0 {
    public final ft2 parent;

    public ib0(ft2 parent) {
        this.parent = parent;
    }
}
