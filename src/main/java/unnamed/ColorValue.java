package unnamed;

/**
 * A colour packed in a long, as {@link PackedColor} reads it.
 */
public final class ColorValue extends PackedColor {
    public ColorValue(long value) {
        super(value);
    }

    /** The colour with its alpha set to alpha (0 to 1), in the same colour space. */
    public static long copyWithAlpha(long value, float alpha) {
        float a = Math.max(0.0f, Math.min(1.0f, alpha));
        if ((value & 0x3fL) == 0) {
            return (value & 0x00ffffffffffffffL) | ((long) Math.round(a * 255.0f) << 56);
        }
        return (value & ~(0x3ffL << 6)) | ((long) Math.round(a * 1023.0f) << 6);
    }
}
