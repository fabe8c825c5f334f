package unnamed;

/** Stored credentials could not be decrypted: the key does not open them, or they were altered. */
public final class DecryptionFailedException extends RuntimeException {
    public DecryptionFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
