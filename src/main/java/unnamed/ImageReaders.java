/*
 * Wraps a newly created ImageReader in an ImageReaderHandle, so that its image listener can run on
 * an executor.
 */
package unnamed;

import android.media.ImageReader;

/**
 * Creates image readers.
 */
public final class ImageReaders {
    private ImageReaders() {
    }

    public static ImageReaderHandle create(int width, int height, int format, int maxImages) {
        return new ImageReaderHandle(ImageReader.newInstance(width, height, format, maxImages));
    }
}
