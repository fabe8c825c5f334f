package unnamed;

/**
 * The key a set's entries are kept under.
 */
public interface EntryKey {
}
