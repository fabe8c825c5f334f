package unnamed;

/**
 * Where content sits in its box: bias -1 (start, top) to 1 (end, bottom) on each axis.
 */
public record Alignments(float horizontal, float vertical) {
    public static final Alignments START = new Alignments(-1f, -1f);
}
