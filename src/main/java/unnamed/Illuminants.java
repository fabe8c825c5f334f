package unnamed;

/**
 * Standard illuminants.
 */
public final class Illuminants {
    /** CIE D50, the white of the profile connection space. */
    public static final ReferenceWhite d50 = new ReferenceWhite(0.34567f, 0.3585f);

    private Illuminants() {
    }
}
