package unnamed;

import java.util.Locale;

public final class ValueParsers {
    private ValueParsers() {
    }

    /** The keyword of raw, trimmed and lower-cased; null when nothing is left. */
    public static ParsedValue parse(String raw) {
        String keyword = raw.trim().toLowerCase(Locale.ROOT);
        return keyword.isEmpty() ? null : new ParsedValue(keyword);
    }
}
