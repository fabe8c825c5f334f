package unnamed;

/**
 * How a stack lays out its children: where each sits, and whether the minimum constraints pass to them.
 */
public record LayoutPolicy(Alignments alignment, boolean propagateMinConstraints) {
}
