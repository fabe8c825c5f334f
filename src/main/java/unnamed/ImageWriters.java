package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

/**
 * Creates image writers that queue images to a surface.
 */
public final class ImageWriters {
    /** As many images as the intermediate reader holds. */
    public static final int MAX_IMAGES = 2;

    private ImageWriters() {
    }

    public static ImageWriter create(Surface surface) {
        return ImageWriter.newInstance(surface, MAX_IMAGES);
    }
}
