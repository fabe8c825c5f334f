/*
 * Decides where capture output is written. It goes straight to the caller's Surface, or, on API 29
 * and up when an intermediate is requested or the occupied-surface quirk is registered, to a
 * YUV_420_888 reader whose images go to an IntermediateImageListener, paired with an ImageWriter
 * bound to the caller's Surface. The public fields expose that wiring together with a lock, a
 * closed flag and a last-timestamp field starting at -1, and the listener is given this object
 * itself.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

public final class CaptureOutputSurface {
    public final ImageReaderHandle intermediateSurface;
    public final boolean useIntermediate;
    public final boolean forceIntermediate;
    public final ImageWriter imageWriter;
    public long lastImageTimestamp;
    public final Object lock;
    public final Surface outputSurface;
    public boolean closed;

    public CaptureOutputSurface(Surface surface,
                                Size size,
                                boolean useIntermediate) {
        this.lock = new Object();
        this.closed = false;
        this.lastImageTimestamp = -1L;
        // Keeps the caller's request as given, while useIntermediate below also turns on when the
        // quirk is present; below API 29 useIntermediate can be true with no intermediate built.
        this.forceIntermediate = useIntermediate;
        this.useIntermediate =
                QuirkRegistry.quirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null || useIntermediate;
        if (Build.VERSION.SDK_INT >= 29 && this.useIntermediate) {
            CameraLog.debug("CaptureOutputSurface", "Enabling intermediate surface");
            ImageReaderHandle reader =
                    ImageReaders.create(
                            size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, ImageWriters.MAX_IMAGES);
            this.intermediateSurface = reader;
            this.outputSurface = reader.getSurface();
            this.imageWriter = ImageWriters.create(surface);
            reader.setImageListener(
                    new IntermediateImageListener(
                            4,
                            this),
                    ExecutorProvider.executor());
        } else {
            this.intermediateSurface = null;
            this.outputSurface = surface;
            this.imageWriter = null;
        }
    }

}
