package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class pv {
    private pv() {
    }

    /**
     * Copies source[start, end) into destination from destinationOffset on; the ranges may overlap.
     */
    public static void f(byte[] source, byte[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }

    /**
     * The array as a list.
     */
    public static <T> List<T> K(T[] array) {
        return Arrays.asList(array);
    }
}
