package unnamed;

/** The map-click listener's target: the map view whose presses it reports. */
public final class MapClickHolder {
    public final MapView mapView;

    public MapClickHolder(MapView mapView) {
        this.mapView = mapView;
    }
}
