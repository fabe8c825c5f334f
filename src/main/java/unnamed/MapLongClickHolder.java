package unnamed;

/** The map-long-click listener's target: the map view whose long presses it reports. */
public final class MapLongClickHolder {
    public final MapView mapView;

    public MapLongClickHolder(MapView mapView) {
        this.mapView = mapView;
    }
}
