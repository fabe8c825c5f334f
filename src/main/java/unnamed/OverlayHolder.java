package unnamed;

/** The map view that a ground overlay was added to. */
public final class OverlayHolder {
    public final fn5 mapView;

    public OverlayHolder(fn5 mapView) {
        this.mapView = mapView;
    }
}
