package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The composition locals in force: each local's key with its provided value.
 */
public final class LocalValues {
    public static final LocalValues EMPTY = new LocalValues(Collections.emptyMap());

    public final Map<Object, Object> values;

    public LocalValues(Map<?, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
