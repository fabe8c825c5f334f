package unnamed;

/**
 * Runnable that calls the camera callback
 */
public final class CameraCallbackRunnable implements Runnable {
  // 0 reports the camera as available, any other value as unavailable
  public final int kind;
  public final CameraAvailabilityDispatcher owner;
  public final String cameraId;

  /**
   * The last argument becomes kind.
   */
  public CameraCallbackRunnable(CameraAvailabilityDispatcher dispatcher, String id, int i) {
    this.kind = i;
    this.owner = dispatcher;
    this.cameraId = id;
  }

  @Override
  public final void run() {
    if (this.kind != 0) {
      // The callback is read from the dispatcher only when this runs, so a callback replaced after
      // posting gets the event.
      CameraAvailabilityDispatcher dispatcher = this.owner;
      dispatcher.callback.onCameraUnavailable(this.cameraId);
      return;
    }
    CameraAvailabilityDispatcher dispatcher = this.owner;
    dispatcher.callback.onCameraAvailable(this.cameraId);
  }
}
