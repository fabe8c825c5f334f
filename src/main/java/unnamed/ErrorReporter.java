/*
 * Static helpers that never return normally: failures throw IllegalStateException, overflow throws
 * IllegalArgumentException.
 */
package unnamed;

/**
 * Throws the failures that callers report.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void overflow() {
        throw new IllegalArgumentException("segment overflow");
    }

    /**
     * The cause stays chained, so its stack trace survives.
     */
    public static void report(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
