package unnamed;

/** The camera listeners' target: the map view and the map whose visible region they report. */
public final class CameraListenerHolder {
    public final MapView mapView;
    public final MapDelegateWrapper mapDelegate;

    public CameraListenerHolder(MapView mapView, MapDelegateWrapper mapDelegate) {
        this.mapView = mapView;
        this.mapDelegate = mapDelegate;
    }
}
