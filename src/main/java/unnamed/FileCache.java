/*
 * Files are stored per key through an EntryWriter, removed one by one or all at once.
 */
package unnamed;

import java.io.File;

/**
 * Files kept under keys.
 */
public interface FileCache {
    void put(FileKey key, EntryWriter writer);

    File getFile(FileKey key);

    void delete(FileKey key);

    void clear();
}
