package unnamed;

import kotlin.Pair;

/**
 * Converts a CIE lightness L* (0 to 100) into the relative luminance Y it stands for (0 to 100).
 */
public final class LightnessConverter {
    private LightnessConverter() {
    }

    public static double toLightness(double lightness) {
        double f = (lightness + 16) / 116;
        double y = f * f * f > 0.008856451679035631 ? f * f * f : lightness / 903.2962962962963;
        return y * 100;
    }

    /** The key a listener is registered under: the listener itself and the name of its type. */
    public static Pair<Object, String> createKey(Object listener, String type) {
        return new Pair<>(listener, type);
    }
}
