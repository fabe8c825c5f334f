package unnamed;

import java.util.HashMap;

/** The shapes added to maps, by their keys (GroundOverlayKey, CircleKey, PolygonKey, PolylineKey). */
public final class OverlayRegistry {
    public final HashMap<Object, Object> overlays = new HashMap<>();
}
