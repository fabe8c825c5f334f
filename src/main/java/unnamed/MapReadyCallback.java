package unnamed;

/** Told when the map is ready; the caller hands it in. */
public interface MapReadyCallback {
    void onMapReady(MapDelegateWrapper map);
}
