package unnamed;

import java.util.List;

/**
 * The camera quirks that apply to this device: quirks for the extensions, QUIRKS for camera2. The
 * caller sets which quirks apply; none apply until it does.
 */
public final class QuirkRegistry {
    public static volatile Quirks quirks = new Quirks();
    public static volatile Quirks QUIRKS = new Quirks();

    private QuirkRegistry() {
    }

    public static final class Quirks {
        private final List<Object> all;

        public Quirks(Object... quirks) {
            this.all = List.of(quirks);
        }

        /** The applying quirk of the given class, or null. */
        public Object get(Class<?> cls) {
            for (Object quirk : all) {
                if (cls.isInstance(quirk)) {
                    return quirk;
                }
            }
            return null;
        }
    }
}
