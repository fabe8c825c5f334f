package unnamed;

public final class ViewHolderFactory extends ib0 {
    /**
     * One shared default instance, created when the class loads.
     */
    public static final zw5 DefaultInstance = new zw5();

    public ViewHolderFactory(ft2 parent) {
        super(parent);
    }
}
