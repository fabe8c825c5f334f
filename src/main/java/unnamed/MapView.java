package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map view: the React context it sends its events through, whether the map has loaded, the
 * reason of the camera move under way (-1 for none), where it was last touched, the views of its
 * ground overlays, polygons and polylines by their keys, and the selected marker. The map itself is
 * drawn by the maps SDK.
 */
public class MapView extends FrameLayout {
    public final SurfaceReactContext reactContext;
    public Boolean isMapLoaded = Boolean.FALSE;
    public int cameraMoveReason = -1;
    public LatLng lastTouchLocation;
    public final Map<GroundOverlayKey, GroundOverlayView> groundOverlayViews = new HashMap<>();
    public final Map<PolygonKey, PolygonView> polygonViews = new HashMap<>();
    public final Map<PolylineKey, PolylineView> polylineViews = new HashMap<>();
    public Object selectedMarker;
    private final List<Runnable> whenLoaded = new ArrayList<>();

    public MapView(SurfaceReactContext context) {
        super(context);
        this.reactContext = context;
    }

    /** The event data of a point: {coordinate: {latitude, longitude}}. */
    public WritableNativeMap pointEventData(LatLng latLng) {
        WritableNativeMap coordinate = new WritableNativeMap();
        coordinate.putDouble("latitude", latLng.latitude);
        coordinate.putDouble("longitude", latLng.longitude);
        WritableNativeMap map = new WritableNativeMap();
        map.putMap("coordinate", coordinate);
        return map;
    }

    /** Runs action once the map has loaded: now if it has. */
    public void runWhenLoaded(Runnable action) {
        whenLoaded.add(action);
        runLoadedActions();
    }

    /** Once the map has loaded, runs the actions that waited for it, in order. */
    public void runLoadedActions() {
        if (Boolean.TRUE.equals(isMapLoaded)) {
            List<Runnable> actions = new ArrayList<>(whenLoaded);
            whenLoaded.clear();
            actions.forEach(Runnable::run);
        }
    }

    /** Selects marker on view; null clears the selection. */
    public static void selectMarker(MapView view, Object marker) {
        view.selectedMarker = marker;
    }
}
