package unnamed;

import android.media.ImageReader;

/**
 * Creates image readers.
 */
public final class IteratorBuilder {
    private IteratorBuilder() {
    }

    public static ImageReaderHandle create(int width, int height, int format, int maxImages) {
        return new ImageReaderHandle(ImageReader.newInstance(width, height, format, maxImages));
    }
}
