package unnamed;

/** A registered ground overlay: the holder of the map view it was added to. */
public final class GroundOverlayEntry {
    public final OverlayHolder holder;

    public GroundOverlayEntry(OverlayHolder holder) {
        this.holder = holder;
    }
}
