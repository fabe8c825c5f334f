/*
 * Singleton PairAction whose invoke never returns normally: it throws whatever
 * HashUtils.unreachable gives for the first argument, and the second argument is unused.
 */
package unnamed;

public final class UnreachableAction implements PairAction {
    public static final UnreachableAction INSTANCE = new UnreachableAction();

    // Builds the nested element type when the class is loaded
    static {
        TypeSpecs.finish(TypeSpecs.wrap(NestedElement.class, TypeSpecs.nest(TypeSpecs.wrap(NestedElement.class, TypeSpecs.nest(TypeSpecs.wrap(NestedElement.class, new LeafElement(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object other) {
        throw HashUtils.unreachable(value);
    }
}
