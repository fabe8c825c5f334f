package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Hands camera availability events on to callback on the given executor, one
 * CameraCallbackRunnable each. The callback may be replaced at any time.
 */
public final class CameraAvailabilityDispatcher extends CameraManager.AvailabilityCallback {
    public final Executor executor;
    public volatile CameraManager.AvailabilityCallback callback;

    public CameraAvailabilityDispatcher(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        executor.execute(new CameraCallbackRunnable(this, cameraId, 0));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        executor.execute(new CameraCallbackRunnable(this, cameraId, 1));
    }
}
