package unnamed;

import java.util.Map;

/** One style entry read from a JS map: its values, lengths already turned from dp into pixels. */
public final class StyleItem {
    public final Map<String, Object> values;

    public StyleItem(Map<String, Object> values) {
        this.values = values;
    }
}
