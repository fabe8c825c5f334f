package unnamed;

/**
 * Keys are written as "key=value, ...": a key must be non-empty and hold neither '=' nor ','.
 */
public final class KeyValidator {
    private KeyValidator() {
    }

    public static void validate(String key) {
        if (key == null || key.isEmpty() || key.indexOf('=') >= 0 || key.indexOf(',') >= 0) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
    }
}
