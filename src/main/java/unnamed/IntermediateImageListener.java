package unnamed;

import android.media.Image;
import android.media.ImageReader;

/**
 * Forwards each image of the intermediate reader to its CaptureOutputSurface's image writer, which
 * queues it to the caller's surface, and notes the image's timestamp. index is kept as given.
 */
public final class IntermediateImageListener implements ImageReader.OnImageAvailableListener {
    public final int index;
    public final Object target;

    public IntermediateImageListener(int index, Object target) {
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
