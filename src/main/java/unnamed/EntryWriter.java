package unnamed;

/**
 * Writes the content of a FileCache entry.
 */
public interface EntryWriter {
}
