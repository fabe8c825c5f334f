package unnamed;

/**
 * Converts packed colours (see {@link PackedColor}) from a source RGB space into a destination
 * space; results are packed in {@link #space}.
 */
public abstract class ColorTransform {
    public final RgbSpace space;
    public final RgbSpace source;
    public final RgbSpace destination;
    /** A matrix given by the caller, or null when the subclass computes its own. */
    public final float[] matrix;

    protected ColorTransform(RgbSpace space, RgbSpace source, RgbSpace destination, float[] matrix) {
        this.space = space;
        this.source = source;
        this.destination = destination;
        this.matrix = matrix;
    }

    public abstract long convert(long value);
}
