package unnamed;

/**
 * Guards the one-time loading of the program's native libraries. This library ships none, so
 * loading only marks them as loaded.
 */
public final class NativeLibraries {
    public static volatile boolean loaded;

    private NativeLibraries() {
    }

    public static synchronized void ensureLoaded() {
        if (!loaded) {
            loaded = true;
        }
    }
}
