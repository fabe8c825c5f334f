/*
 * Static helpers for null-tolerant equality and float comparison.
 */
package unnamed;

import java.util.Objects;

public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Unlike <, Float.compare orders NaN above every other value and -0.0 below 0.0.
     */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
