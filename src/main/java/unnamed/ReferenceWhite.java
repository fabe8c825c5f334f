package unnamed;

/**
 * A white point given by its CIE xy chromaticity.
 */
public final class ReferenceWhite {
    public final float x;
    public final float y;

    public ReferenceWhite(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white's XYZ tristimulus values, scaled so that Y is 1. */
    public float[] toXyzValues() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
