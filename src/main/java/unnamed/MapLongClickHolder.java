package unnamed;

/** The map-long-click listener's target: the map view whose long presses it reports. */
public final class MapLongClickHolder {
    public final fn5 mapView;

    public MapLongClickHolder(fn5 mapView) {
        this.mapView = mapView;
    }
}
