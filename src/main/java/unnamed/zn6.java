package unnamed;

/**
 * Padding on the four sides, in dp.
 */
public interface zn6 {
    /** The bottom padding. */
    float a();

    /** The start padding. */
    float b(r05 layoutDirection);

    /** The end padding. */
    float c(r05 layoutDirection);

    /** The top padding. */
    float d();
}
