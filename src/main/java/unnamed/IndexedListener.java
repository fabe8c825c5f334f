package unnamed;

import android.media.Image;
import android.media.ImageReader;

/**
 * Listener 4 forwards each image of the intermediate reader to its CaptureOutputSurface's image
 * writer, which queues it to the caller's surface, and notes the image's timestamp.
 */
public final class IndexedListener implements ImageReader.OnImageAvailableListener {
    public final int index;
    public final Object target;

    public IndexedListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        CaptureOutputSurface output = (CaptureOutputSurface) target;
        synchronized (output.lock) {
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            if (output.closed) {
                image.close();
                return;
            }
            output.lastImageTimestamp = image.getTimestamp();
            output.imageWriter.queueInputImage(image);
        }
    }
}
