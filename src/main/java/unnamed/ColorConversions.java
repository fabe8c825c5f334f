package unnamed;

public final class ColorConversions {
    private ColorConversions() {
    }

    /**
     * The ARGB int of a packed colour (see {@link PackedColor}): its high 32 bits for sRGB; the
     * channels of any other space are taken as they are, rounded to 8 bits.
     */
    public static int toArgb(long packed) {
        return (channel(PackedColor.alpha(packed)) << 24) | (channel(PackedColor.red(packed)) << 16)
                | (channel(PackedColor.green(packed)) << 8) | channel(PackedColor.blue(packed));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
