package unnamed;

import kotlin.Pair;

public final class LightnessConverter {
    private LightnessConverter() {
    }

    /** The key a listener is registered under: the listener itself and the name of its type. */
    public static Pair<Object, String> createKey(Object listener, String type) {
        return new Pair<>(listener, type);
    }
}
