package unnamed;

/** A registered polygon: the holder whose value is the map view it was added to. */
public final class PolygonEntry {
    public final TypedHolder holder;

    public PolygonEntry(TypedHolder holder) {
        this.holder = holder;
    }
}
