package unnamed;

/**
 * Runnable that calls the camera callback
 */
public final class CameraCallbackRunnable implements Runnable {
  // 0 reports the camera as available, any other value as unavailable
  public final int kind;
  public final CameraAvailabilityDispatcher owner;
  public final String cameraId;

  public CameraCallbackRunnable(CameraAvailabilityDispatcher dispatcher, String id, int kind) {
    this.kind = kind;
    this.owner = dispatcher;
    this.cameraId = id;
  }

  @Override
  public final void run() {
    if (this.kind != 0) {
      // The callback is read from the dispatcher only when this runs, so a callback replaced after
      // posting gets the event.
      this.owner.callback.onCameraUnavailable(this.cameraId);
      return;
    }
    this.owner.callback.onCameraAvailable(this.cameraId);
  }
}
