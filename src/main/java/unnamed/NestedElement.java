package unnamed;

/**
 * An element type that holds elements of its own kind.
 */
public final class NestedElement {
}
