package unnamed;

/**
 * Helpers for a position packed in a long: x in the high 32 bits and y in the low 32 bits, each a
 * float. Both NaN ({@link #UNSPECIFIED}) marks a position that is not set.
 */
public final class xf6 {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private xf6() {
    }

    /** Whether two packed positions are equal. */
    public static boolean b(long a, long b) {
        return a == b;
    }

    /** The position as text: "Offset(x, y)", or "Offset.Unspecified". */
    public static String h(long position) {
        if (position == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + Float.intBitsToFloat((int) (position >>> 32)) + ", " + Float.intBitsToFloat((int) position) + ')';
    }
}
