/*
 * A factory bound to a parent, with one shared default instance held statically.
 */
package unnamed;

public final class ViewHolderFactory extends ParentedFactory {
    public static final ViewHolderFactoryDefault DefaultInstance = new ViewHolderFactoryDefault();

    public ViewHolderFactory(FactoryParent parent) {
        super(parent);
    }
}
