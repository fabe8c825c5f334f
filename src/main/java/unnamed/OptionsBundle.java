/*
 * from copies the values of a MutableOptions into a new LinkedHashMap. The bundle keeps their
 * insertion order, and later inserts into the source do not show in it.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unchangeable copy of collected options.
 */
public final class OptionsBundle {
    private final Map<OptionKey, Object> values;

    private OptionsBundle(Map<OptionKey, Object> values) {
        this.values = values;
    }

    public static OptionsBundle from(MutableOptions options) {
        return new OptionsBundle(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }

    public Set<OptionKey> listOptions() {
        return values.keySet();
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object retrieveOption(OptionKey key) {
        return values.get(key);
    }
}
