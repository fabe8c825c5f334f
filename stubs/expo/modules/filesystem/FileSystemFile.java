// Stand-in for expo-file-system's FileSystemFile: a file on disk, created, checked and deleted for
// real.
package expo.modules.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileSystemFile {
    public final File file;

    public FileSystemFile(File file) {
        this.file = file;
    }

    /** Creates the file, empty, with its missing parent folders; an existing file is an error. */
    public void create() throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (!file.createNewFile()) {
            throw new IOException("File already exists: " + file);
        }
    }

    /** Deletes the file; a missing one is an error. */
    public void delete() throws IOException {
        checkIsFile();
        if (!file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    /** Checks that the file exists and is a file. */
    public void checkIsFile() throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.toString());
        }
    }
}
