package unnamed;

/**
 * Holds the items' content of a selection list.
 */
public final class ItemHolder {
    public final Object content;

    public ItemHolder(Object content) {
        this.content = content;
    }
}
