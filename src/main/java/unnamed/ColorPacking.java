/*
 * Packs four float channels and an RgbSpace id into one long. For id 0 the result is 8-bit ARGB in
 * the high 32 bits. For any other id, red, green and blue are stored as half floats from bit 48
 * down, with a 10-bit alpha from bit 6 and the id ORed in last.
 */
package unnamed;

/**
 * Packs channels into a colour long, the inverse of the readers of {@link PackedColor}.
 */
public final class ColorPacking {
    private ColorPacking() {
    }

    public static long pack(float red, float green, float blue, float alpha, RgbSpace space) {
        if (space.id == 0) {
            long argb = (toByte(alpha) << 24) | (toByte(red) << 16) | (toByte(green) << 8) | toByte(blue);
            return argb << 32;
        }
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f);
        return ((long) floatToHalf(red) << 48) | ((long) floatToHalf(green) << 32)
                | ((long) floatToHalf(blue) << 16) | (a << 6) | space.id;
    }

    private static long toByte(float channel) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, channel)) * 255.0f);
    }

    /** The IEEE 754 half float nearest to {@code value} (ties to even), in the low 16 bits. */
    static int floatToHalf(float value) {
        int sign = (Float.floatToRawIntBits(value) >>> 16) & 0x8000;
        float abs = Math.abs(value);
        if (Float.isNaN(value)) {
            return sign | 0x7e00;
        }
        // Values at or above 65520 round to infinity in half precision.
        if (abs >= 65520.0f) {
            return sign | 0x7c00;
        }
        if (abs < 0x1p-14f) {
            return sign | Math.round(abs * 0x1p24f);
        }
        int bits = Float.floatToRawIntBits(abs);
        // The exponent is rebiased by 112 (127 - 15) and 10 mantissa bits are kept; for example
        // 1.0f gives 0x3c00.
        int half = (((bits >>> 23) - 112) << 10) | ((bits >>> 13) & 0x3ff);
        int rest = bits & 0x1fff;
        // The 13 dropped bits round to nearest, with ties to even; a carry out of the mantissa
        // raises the exponent.
        if (rest > 0x1000 || (rest == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return sign | half;
    }
}
