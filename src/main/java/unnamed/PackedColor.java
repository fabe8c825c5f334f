package unnamed;

/**
 * A colour packed in a long, and the readers of its channels. The low 6 bits hold the id of its
 * {@link RgbSpace}. With id 0 (sRGB) the high 32 bits are an ARGB int of 8-bit channels; with any
 * other id, red, green and blue are half floats in bits 48-63, 32-47 and 16-31, and alpha is a
 * 10-bit fraction in bits 6-15. {@link ColorPacking#pack} builds such values.
 */
public class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    private static boolean isSrgb(long value) {
        return (value & 0x3fL) == 0;
    }

    public static float red(long value) {
        return isSrgb(value) ? ((value >>> 48) & 0xff) / 255.0f : halfToFloat((int) (value >>> 48));
    }

    public static float green(long value) {
        return isSrgb(value) ? ((value >>> 40) & 0xff) / 255.0f : halfToFloat((int) (value >>> 32));
    }

    public static float blue(long value) {
        return isSrgb(value) ? ((value >>> 32) & 0xff) / 255.0f : halfToFloat((int) (value >>> 16));
    }

    public static float alpha(long value) {
        return isSrgb(value) ? ((value >>> 56) & 0xff) / 255.0f : ((value >>> 6) & 0x3ff) / 1023.0f;
    }

    /** The float of an IEEE 754 half float held in the low 16 bits of {@code half}. */
    static float halfToFloat(int half) {
        int sign = (half & 0x8000) << 16;
        int exponent = (half >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        if (exponent == 0) {
            float subnormal = mantissa * 0x1p-24f;
            return sign != 0 ? -subnormal : subnormal;
        }
        if (exponent == 0x1f) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mantissa << 13));
        }
        return Float.intBitsToFloat(sign | ((exponent + 112) << 23) | (mantissa << 13));
    }
}
