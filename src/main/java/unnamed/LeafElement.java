package unnamed;

/**
 * The innermost element of a nested element spec, with its own id.
 */
public final class LeafElement {
    public final int id;

    public LeafElement(int id) {
        this.id = id;
    }
}
