package unnamed;

/**
 * A resource that is closed once done with.
 */
public interface CloseableResource extends AutoCloseable {
}
