package unnamed;

/**
 * The key of a file in a FileCache.
 */
public interface FileKey {
}
