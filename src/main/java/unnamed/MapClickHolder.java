package unnamed;

/** The map-click listener's target: the map view whose presses it reports. */
public final class MapClickHolder {
    public final fn5 mapView;

    public MapClickHolder(fn5 mapView) {
        this.mapView = mapView;
    }
}
