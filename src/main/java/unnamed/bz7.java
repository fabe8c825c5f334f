package unnamed;

/**
 * The direction of a run of text.
 */
public enum bz7 {
    Ltr,
    Rtl
}
