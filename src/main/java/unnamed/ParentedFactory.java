package unnamed;

/**
 * Base of factories that keep their parent.
 */
public abstract class ParentedFactory {
    public final FactoryParent parent;

    public ParentedFactory(FactoryParent parent) {
        this.parent = parent;
    }
}
