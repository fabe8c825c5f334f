package unnamed;

import com.facebook.react.bridge.WritableMap;

/** The my-location event of a map view (kind 1): the data holds the new coordinate. */
public final class MapLocationEvent extends MapEvent {
    public MapLocationEvent(int surfaceId, int viewId, WritableMap data, int kind) {
        super(surfaceId, viewId, data, kind);
    }
}
