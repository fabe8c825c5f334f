package unnamed;

/** The map view that a polyline was added to. */
public final class PolylineHolder {
    public final Object value;

    public PolylineHolder(Object value) {
        this.value = value;
    }
}
