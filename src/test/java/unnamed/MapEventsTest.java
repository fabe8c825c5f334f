package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.*;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.*;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapEventsTest {
    private final op9 context = new op9(RuntimeEnvironment.getApplication(), 7);
    private final fn5 map = new fn5(context);
    private final List<String> events = new ArrayList<>();

    {
        map.setId(3);
        context.dispatcher.addListener(e -> events.add(e.surfaceId + "/" + e.viewId + " " + e.kind + " " + e.data));
    }

    private static boolean call(BinderStub stub, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        args.accept(data);
        boolean handled = stub.transact(code, data, reply, 0);
        reply.readException();
        return handled;
    }

    private static String at(double lat, double lng) {
        return "{coordinate={latitude=" + lat + ", longitude=" + lng + "}";
    }

    @Test
    public void pressesLocationAndLoadReachTheMapView() throws Exception {
        LatLng point = new LatLng(1, 2);
        map.selectedMarker = "marker";
        MapEventStub press = new MapEventStub(new MapClickHolder(map));
        assertTrue(call(press, 1, p -> ParcelUtils.writeParcelable(p, point)));
        assertNull(map.selectedMarker);
        assertTrue(call(new MapEventStub(new MapLongClickHolder(map)), 1, p -> ParcelUtils.writeParcelable(p, point)));
        Location location = new Location("gps");
        location.setLatitude(1);
        location.setTime(4);
        location.setSpeed(6);
        call(new MapEventStub(new MyLocationListener(map)), 1, p -> p.writeStrongBinder(ObjectWrapperUtils.wrap(location)));
        List<Object> loaded = new ArrayList<>();
        map.runWhenLoaded(() -> loaded.add(map.x0));
        call(new MapEventStub(new MapLoadedHolder(map)), 1, p -> { });
        assertEquals(Arrays.asList(Boolean.TRUE), loaded);
        assertEquals(Arrays.asList("7/3 26 " + at(1.0, 2.0) + ", action=press}", "7/3 15 " + at(1.0, 2.0) + ", action=long-press}",
                "7/3 1 {coordinate={latitude=1.0, longitude=0.0, altitude=0.0, timestamp=4.0, accuracy=0.0, speed=6.0, heading=0.0, isFromMockProvider=false}}",
                "7/3 16 {}"), events);

        assertFalse(call(press, 2, p -> { }));
        assertThrows(BadParcelableException.class, () -> call(press, 1, p -> { ParcelUtils.writeParcelable(p, point); p.writeInt(0); }));
    }

    @Test
    public void readyMapCameraMovesAndSnapshotsReachTheirCallbacks() throws Exception {
        Binder binder = new Binder();
        VisibleRegion region = new VisibleRegion(new LatLngBounds(new LatLng(0, 170), new LatLng(2, -170)));
        MapDelegate delegate = new MapDelegate(binder, "map", 5) {
            @Override
            public VisibleRegion getVisibleRegion() {
                return region;
            }
        };
        binder.attachInterface(delegate, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        List<Object> ready = new ArrayList<>();
        call(new MapEventStub((MapReadyCallback) ready::add), 1, p -> p.writeStrongBinder(binder));
        MapDelegateWrapper wrapper = (MapDelegateWrapper) ready.get(0);
        assertSame(delegate, wrapper.getMapState());

        CameraListenerHolder camera = new CameraListenerHolder(map, wrapper);
        call(new MapEventStub(camera), 1, p -> p.writeInt(1));
        call(new MapEventStub(camera, (byte) 0), 1, p -> { });
        call(new MapEventStub(camera, 'c'), 1, p -> { });
        call(new MapEventStub(camera, (byte) 0), 1, p -> { });
        call(new MapEventStub(camera), 1, p -> p.writeInt(2));
        String moved = "{region={latitude=1.0, longitude=-180.0, latitudeDelta=2.0, longitudeDelta=20.0}, isGesture=";
        assertEquals(Arrays.asList("7/3 29 " + moved + "true}", "7/3 28 " + moved + "true}", "7/3 27 " + moved + "true}",
                "7/3 28 " + moved + "false}", "7/3 29 " + moved + "false}"), events);

        List<Bitmap> snapshots = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        call(new MapEventStub((dy3) snapshots::add), 1, p -> ParcelUtils.writeParcelable(p, bitmap));
        call(new MapEventStub((dy3) snapshots::add), 2, p -> p.writeStrongBinder(ObjectWrapperUtils.wrap(bitmap)));
        assertEquals(2, snapshots.get(0).getWidth());
        assertSame(bitmap, snapshots.get(1));
    }

    @Test
    public void shapePressesReachTheMapAndTheShapeViewInOrder() throws Exception {
        OverlayRegistry registry = new OverlayRegistry();
        Binder ground = new Binder();
        GroundOverlayDelegate overlay = new GroundOverlayDelegate() {
            public IBinder asBinder() {
                return ground;
            }

            public LatLng getPosition() {
                return new LatLng(5, 6);
            }
        };
        ground.attachInterface(overlay, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        registry.overlays.put(new GroundOverlayKey(overlay), new GroundOverlayEntry(new OverlayHolder(map)));
        Binder polygon = new Binder();
        Binder polyline = new Binder();
        registry.overlays.put(new PolygonKey(new PolygonDelegateStub(polygon, "p", 5)), new PolygonEntry(new TypedHolder(0, map)));
        registry.overlays.put(new PolylineKey(new PolylineDelegateStub(polyline, "l", 5)), new PolylineEntry(new PolylineHolder(map)));
        GroundOverlayView groundView = new GroundOverlayView(context);
        groundView.setId(11);
        map.a1.put(new GroundOverlayKey(overlay), groundView);
        PolygonView polygonView = new PolygonView(context);
        polygonView.setId(12);
        map.Z0.put(new PolygonKey(new PolygonDelegateStub(polygon, "p", 5)), polygonView);
        PolylineView polylineView = new PolylineView(context);
        polylineView.setId(13);
        map.Y0.put(new PolylineKey(new PolylineDelegateStub(polyline, "l", 5)), polylineView);
        map.j1 = new LatLng(8, 9);
        registry.overlays.put(new CircleKey(null), new CircleEntry());

        call(new MapEventStub(registry, (byte) 0), 1, p -> p.writeStrongBinder(ground));
        call(new MapEventStub(registry, 'c'), 1, p -> p.writeStrongBinder(polygon));
        call(new MapEventStub(registry, 0), 1, p -> p.writeStrongBinder(polyline));
        assertTrue(call(new MapEventStub(registry), 1, p -> p.writeStrongBinder(null)));
        assertTrue(call(new MapEventStub(registry, 'c'), 1, p -> p.writeStrongBinder(new Binder())));
        assertEquals(Arrays.asList("7/3 26 " + at(5.0, 6.0) + ", action=overlay-press}", "7/11 26 " + at(5.0, 6.0) + "}",
                "7/12 26 " + at(8.0, 9.0) + ", action=polygon-press}", "7/3 26 " + at(8.0, 9.0) + ", action=polygon-press, id=12}",
                "7/3 26 " + at(8.0, 9.0) + ", action=polyline-press}", "7/13 26 " + at(8.0, 9.0) + "}"), events);
    }

    @Test
    public void locationSourceActivatesAndDeactivatesThroughTheClient() throws Exception {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(1);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        FusedLocationClient client = new FusedLocationClient(manager, LocationManager.GPS_PROVIDER);
        MapEventStub source = new MapEventStub(new LocationSourceDelegate(client, new LocationRequest(0)));
        List<Double> heard = new ArrayList<>();
        BinderStub listener = new BinderStub("com.google.android.gms.maps.internal.IOnLocationChangeListener", 4) {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) {
                heard.add(((Location) ObjectWrapperUtils.unwrap(ObjectWrapperUtils.asWrapper(data.readStrongBinder()))).getLatitude());
                reply.writeNoException();
                return true;
            }
        };
        assertTrue(call(source, 1, p -> p.writeStrongBinder(listener)));
        Location next = new Location(LocationManager.GPS_PROVIDER);
        next.setLatitude(2);
        shadowOf(manager).simulateLocation(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call(source, 2, p -> { }));
        shadowOf(manager).simulateLocation(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1.0, 2.0), heard);
        assertFalse(call(source, 3, p -> { }));
    }
}
