package unnamed;

/**
 * The item scope handed to content.
 */
public final class ItemScopeArgs {
    public final ItemScope scope;

    public ItemScopeArgs(ItemScope scope) {
        this.scope = scope;
    }
}
