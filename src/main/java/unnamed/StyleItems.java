package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public final class StyleItems {
    private StyleItems() {
    }

    /**
     * The style item of a JS map, numbers (lengths in dp) scaled to pixels by the screen density of
     * context; a null or empty map gives none.
     */
    public static StyleItem fromMap(Context context, ReadableMap map) {
        if (map == null) {
            return null;
        }
        Map<String, Object> values = map.toHashMap();
        if (values.isEmpty()) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        values.replaceAll((key, value) -> value instanceof Number ? ((Number) value).doubleValue() * density : value);
        return new StyleItem(values);
    }
}
