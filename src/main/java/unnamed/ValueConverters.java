package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Turns an event payload into the plain values an event carries: a map becomes a map with string
 * keys, an iterable or an array a list, an enum its name, each converted in turn; anything else
 * is passed as it is.
 */
public final class ValueConverters {
    public static final ValueConverters INSTANCE = new ValueConverters();

    public final Function1<Object, Object> converter = ValueConverters::convert;

    private ValueConverters() {
    }

    private static Object convert(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convert(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable || (value != null && value.getClass().isArray())) {
            List<Object> list = new ArrayList<>();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    list.add(convert(item));
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    list.add(convert(Array.get(value, i)));
                }
            }
            return list;
        }
        return value instanceof Enum ? ((Enum<?>) value).name() : value;
    }
}
