/*
 * Collects option values by key until OptionsBundle.from copies them into a read-only bundle.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Options being collected, in insertion order.
 */
public final class MutableOptions {
    public final Map<OptionKey, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /**
     * Inserting an existing key replaces its value but keeps its first position.
     */
    public void insert(OptionKey key, Object value) {
        values.put(key, value);
    }
}
