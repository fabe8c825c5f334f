package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Folds a boolean into a running hash: (acc + Boolean.hashCode(value)) * multiplier.
     */
    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /**
     * The error for a branch that must never be reached; the value it met is its message.
     */
    public static IllegalStateException unreachable(Object value) {
        return new IllegalStateException("Unreachable: " + value);
    }
}
