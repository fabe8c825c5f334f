package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map view: the React context it sends its events through (g1), whether the map has loaded
 * (x0), the reason of the camera move under way (S0, -1 for none), where it was last touched (j1),
 * the views of its ground overlays (a1), polygons (Z0) and polylines (Y0) by their keys, and the
 * selected marker. The map itself is drawn by the maps SDK.
 */
public class MapView extends FrameLayout {
    public final SurfaceReactContext g1;
    public Boolean x0 = Boolean.FALSE;
    public int S0 = -1;
    public LatLng j1;
    public final Map<GroundOverlayKey, GroundOverlayView> a1 = new HashMap<>();
    public final Map<PolygonKey, PolygonView> Z0 = new HashMap<>();
    public final Map<PolylineKey, PolylineView> Y0 = new HashMap<>();
    public Object selectedMarker;
    private final List<Runnable> whenLoaded = new ArrayList<>();

    public MapView(SurfaceReactContext context) {
        super(context);
        this.g1 = context;
    }

    /** The event data of a point: {coordinate: {latitude, longitude}}. */
    public WritableNativeMap q(LatLng latLng) {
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
        g();
    }

    /** Once the map has loaded, runs the actions that waited for it, in order. */
    public void g() {
        if (Boolean.TRUE.equals(x0)) {
            List<Runnable> actions = new ArrayList<>(whenLoaded);
            whenLoaded.clear();
            actions.forEach(Runnable::run);
        }
    }

    /** Selects marker on view; null clears the selection. */
    public static void b(MapView view, Object marker) {
        view.selectedMarker = marker;
    }
}
