package unnamed;

/** The map view that a ground overlay was added to. */
public final class OverlayHolder {
    public final MapView mapView;

    public OverlayHolder(MapView mapView) {
        this.mapView = mapView;
    }
}
