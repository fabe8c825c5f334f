package unnamed;

/** The ready map that the app is handed. */
public final class MapDelegateWrapper {
    public final MapDelegate delegate;

    public MapDelegateWrapper(MapDelegate delegate) {
        this.delegate = delegate;
    }

    /** The map's current state, as the map answers it. */
    public MapDelegate getMapState() {
        return delegate;
    }
}
