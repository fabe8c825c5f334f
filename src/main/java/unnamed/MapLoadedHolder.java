package unnamed;

/** The map-loaded callback's target: the map view that has loaded. */
public final class MapLoadedHolder {
    public final fn5 mapView;

    public MapLoadedHolder(fn5 mapView) {
        this.mapView = mapView;
    }
}
