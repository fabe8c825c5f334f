package unnamed;

/** The key that stored credentials were encrypted with cannot be reached. */
public final class KeyAccessException extends RuntimeException {
    public KeyAccessException(String message) {
        super(message);
    }
}
