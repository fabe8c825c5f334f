package unnamed;

/** A registered polyline: the holder of the map view it was added to. */
public final class PolylineEntry {
    public final PolylineHolder holder;

    public PolylineEntry(PolylineHolder holder) {
        this.holder = holder;
    }
}
