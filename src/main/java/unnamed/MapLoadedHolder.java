package unnamed;

/** The map-loaded callback's target: the map view that has loaded. */
public final class MapLoadedHolder {
    public final MapView mapView;

    public MapLoadedHolder(MapView mapView) {
        this.mapView = mapView;
    }
}
