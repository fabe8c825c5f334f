package unnamed;

/**
 * The layout direction.
 */
public enum r05 {
    Ltr,
    Rtl
}
