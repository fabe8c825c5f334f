package unnamed;

import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An image reader whose listener runs on an executor.
 */
public final class ImageReaderHandle {
    public final ImageReader reader;

    public ImageReaderHandle(ImageReader reader) {
        this.reader = reader;
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    /** The reader signals on the main looper; the listener then runs on the executor. */
    public void setImageListener(ImageReader.OnImageAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.onImageAvailable(r)),
                new Handler(Looper.getMainLooper()));
    }
}
