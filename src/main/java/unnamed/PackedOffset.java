package unnamed;

/**
 * Helpers for a position packed in a long: x in the high 32 bits and y in the low 32 bits, each a
 * float. Both NaN ({@link #UNSPECIFIED}) marks a position that is not set.
 */
public final class PackedOffset {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private PackedOffset() {
    }

    /** Whether two packed positions are equal. */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    /**
     * The position as text, as Compose prints an Offset: "Offset(x, y)" with one decimal each, or
     * "Offset.Unspecified" whatever the sign bits of the unspecified value.
     */
    public static String toString(long position) {
        if ((position & 0x7fffffff7fffffffL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(Float.intBitsToFloat((int) (position >>> 32))) + ", " + oneDecimal(Float.intBitsToFloat((int) position)) + ')';
    }

    /** Rounds up from a half the value's tenths taken toward zero, as Compose's toStringAsFixed(1). */
    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float shifted = value * 10f;
        int tenths = (int) shifted;
        return String.valueOf((shifted - tenths >= 0.5f ? tenths + 1 : tenths) / 10f);
    }
}
