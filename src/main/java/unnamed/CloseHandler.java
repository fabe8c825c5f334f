package unnamed;

/**
 * Told when something closes, with the failure that closed it or null.
 */
public interface CloseHandler {
    void onClose(Throwable cause) throws Exception;
}
