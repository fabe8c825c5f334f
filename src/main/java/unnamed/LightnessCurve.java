package unnamed;

public final class LightnessCurve {
    private LightnessCurve() {
    }

    /** The linear branch of the luminance-to-lightness curve: (slope * y + offset) / scale. */
    public static double linearize(double y, double slope, double offset, double scale) {
        return (slope * y + offset) / scale;
    }
}
