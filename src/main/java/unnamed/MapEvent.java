package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * An event of a map view, for the view viewId of a surface: its kind (15 long-press, 16 loaded,
 * 26 press, 27 camera idle, 28 camera move, 29 camera move started) and its data.
 */
public class MapEvent {
    public final int surfaceId;
    public final int viewId;
    public final WritableMap data;
    public final int kind;

    public MapEvent(int surfaceId, int viewId, WritableMap data, int kind) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
        this.data = data;
        this.kind = kind;
    }

    /**
     * The region of bounds (its centre and its spans in degrees, across the antimeridian when the
     * west edge lies east of the east edge) and whether a gesture moved the camera.
     */
    public static WritableNativeMap boundsToMap(LatLngBounds bounds, boolean isGesture) {
        double latitudeDelta = bounds.northeast.latitude - bounds.southwest.latitude;
        double longitudeDelta = bounds.northeast.longitude - bounds.southwest.longitude;
        if (longitudeDelta < 0) {
            longitudeDelta += 360;
        }
        double longitude = bounds.southwest.longitude + longitudeDelta / 2;
        WritableNativeMap region = new WritableNativeMap();
        region.putDouble("latitude", bounds.southwest.latitude + latitudeDelta / 2);
        region.putDouble("longitude", longitude >= 180 ? longitude - 360 : longitude);
        region.putDouble("latitudeDelta", latitudeDelta);
        region.putDouble("longitudeDelta", longitudeDelta);
        WritableNativeMap map = new WritableNativeMap();
        map.putMap("region", region);
        map.putBoolean("isGesture", isGesture);
        return map;
    }
}
