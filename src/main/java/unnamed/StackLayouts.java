/*
 * Packs an alignment and the min-constraints flag into a new LayoutPolicy.
 */
package unnamed;

public final class StackLayouts {
    private StackLayouts() {
    }

    public static LayoutPolicy policy(Alignments alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
