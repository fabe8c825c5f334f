/*
 * Turns maps-library binder listener calls into React Native map events or direct callbacks. Each
 * constructor passes an interface descriptor to BinderStub, stores a fixed eventType and keeps the
 * receiving object in target. onTransact switches on eventType, casts target to the type that
 * constructor took, and reads the parcel's arguments in order. It then either calls a callback or
 * builds a WritableMap and dispatches it through the EventDispatcher of the MapView's react
 * context. The camera branches share MapView.cameraMoveReason: the move-started branch sets it,
 * the move branch reads it, and the idle branch reads it and then resets it to -1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;


public final class MapEventStub extends BinderStub {
    /**
     * Picks the onTransact branch and is fixed at construction; the MapClickHolder constructor's
     * value 13 has no case of its own and is handled by the default branch.
     */
    public final int eventType;
    /**
     * onTransact casts this according to eventType, so each value must stay paired with the
     * constructor that sets it.
     */
    public final Object target;

    public MapEventStub(MyLocationListener myLocationListener) {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener", 4);
        this.eventType = 2;
        this.target = myLocationListener;
    }

    public MapEventStub(CameraListenerHolder cameraListenerHolder) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 4);
        this.eventType = 10;
        this.target = cameraListenerHolder;
    }

    public MapEventStub(MapClickHolder mapClickHolder) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 4);
        this.eventType = 13;
        this.target = mapClickHolder;
    }

    public MapEventStub(SnapshotReadyCallback snapshotReadyCallback) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 4);
        this.eventType = 8;
        this.target = snapshotReadyCallback;
    }

    public MapEventStub(MapLongClickHolder mapLongClickHolder) {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 4);
        this.eventType = 0;
        this.target = mapLongClickHolder;
    }

    public MapEventStub(OverlayRegistry overlayRegistry) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 4);
        this.eventType = 5;
        this.target = overlayRegistry;
    }

    /**
     * The byte is never read; its type only separates this overload from the other OverlayRegistry
     * constructors, which pick the circle, polygon and polyline descriptors.
     */
    public MapEventStub(OverlayRegistry overlayRegistry, byte b) {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 4);
        this.eventType = 4;
        this.target = overlayRegistry;
    }

    public MapEventStub(MapLoadedHolder mapLoadedHolder) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 4);
        this.eventType = 3;
        this.target = mapLoadedHolder;
    }

    public MapEventStub(MapReadyCallback mapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.eventType = 1;
        this.target = mapReadyCallback;
    }

    /**
     * The char, like the byte and int in the neighbouring overloads, is never read and only
     * selects the overload.
     */
    public MapEventStub(OverlayRegistry overlayRegistry, char c) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 4);
        this.eventType = 6;
        this.target = overlayRegistry;
    }

    public MapEventStub(OverlayRegistry overlayRegistry, int i) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 4);
        this.eventType = 7;
        this.target = overlayRegistry;
    }

    /**
     * The byte and char in this and the next constructor are unread and only tell the three
     * CameraListenerHolder overloads apart.
     */
    public MapEventStub(CameraListenerHolder cameraListenerHolder, byte b) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 4);
        this.eventType = 11;
        this.target = cameraListenerHolder;
    }

    public MapEventStub(CameraListenerHolder cameraListenerHolder, char c) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
        this.eventType = 12;
        this.target = cameraListenerHolder;
    }

    public MapEventStub(LocationSourceDelegate locationSourceDelegate) {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 4);
        this.eventType = 9;
        this.target = locationSourceDelegate;
    }

    // Handles a binder transaction for the listener kind chosen by eventType.
    @Override // unnamed.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // The delegate locals start as null so that a null binder in the parcel leads to a key
        // built around null rather than an unassigned variable.
        MapDelegate mapDelegate;
        PolylineDelegate polylineDelegate = null;
        GroundOverlayDelegate groundOverlayDelegate = null;
        PolygonDelegate polygonDelegate = null;
        CircleDelegate circleDelegate = null;
        OnLocationChangeListenerStub locationChangeListener = null;
        // Stays 0 unless a camera branch sees move reason 1; boundsToMap then receives true
        // instead of false.
        int gestureFlag = 0;
        switch (this.eventType) {
            case 0:
                // Each branch checks the transaction code first; returning false reports the code
                // as not handled, and nothing is read from the parcel.
                if (i != 1) {
                    return false;
                }
                LatLng latLng = ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
                // In every branch that reads arguments, checkNoDataAvail is called after the last
                // read and before any event or callback.
                ParcelUtils.checkNoDataAvail(parcel);
                MapView mapView2 = ((MapLongClickHolder) this.target).mapView;
                // The long-press event starts from the point data for the pressed LatLng and is
                // sent with code 15 to the map view's own id and surface.
                WritableMap latLngToMap = mapView2.pointEventData(latLng);
                latLngToMap.putString("action", "long-press");
                int id = mapView2.getId();
                SurfaceReactContext reactContext = mapView2.reactContext;
                EventDispatcher.of(reactContext).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext), id, latLngToMap, 15));
                parcel2.writeNoException();
                return true;
            case 1:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface yields the local object when the binder lives in this
                    // process; otherwise a MapDelegate proxy is built on the binder. A null binder
                    // leaves mapDelegate null, and it is still wrapped.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    mapDelegate = queryLocalInterface instanceof MapDelegate ? (MapDelegate) queryLocalInterface : new MapDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
                } else {
                    mapDelegate = null;
                }
                ParcelUtils.checkNoDataAvail(parcel);
                MapDelegateWrapper mapDelegateWrapper = new MapDelegateWrapper(mapDelegate);
                ((MapReadyCallback) this.target).onMapReady(mapDelegateWrapper);
                parcel2.writeNoException();
                return true;
            case 2:
                if (i != 1) {
                    return false;
                }
                ObjectWrapper asWrapper = ObjectWrapperUtils.asWrapper(parcel.readStrongBinder());
                ParcelUtils.checkNoDataAvail(parcel);
                // The location arrives as a wrapped binder and is unwrapped and cast to Location.
                // Every numeric field, including the time in milliseconds, is sent as a double
                // under "coordinate".
                Location location = (Location) ObjectWrapperUtils.unwrap(asWrapper);
                MyLocationListener myLocationListener = (MyLocationListener) this.target;
                WritableMap createMap = new WritableNativeMap();
                WritableNativeMap writableNativeMap = new WritableNativeMap();
                writableNativeMap.putDouble("latitude", location.getLatitude());
                writableNativeMap.putDouble("longitude", location.getLongitude());
                writableNativeMap.putDouble("altitude", location.getAltitude());
                writableNativeMap.putDouble("timestamp", location.getTime());
                writableNativeMap.putDouble("accuracy", location.getAccuracy());
                writableNativeMap.putDouble("speed", location.getSpeed());
                writableNativeMap.putDouble("heading", location.getBearing());
                writableNativeMap.putBoolean("isFromMockProvider", location.isFromMockProvider());
                createMap.putMap("coordinate", writableNativeMap);
                // mapView is cast here, so the MyLocationListener given to the constructor must
                // hold a MapView in that field.
                MapView mapView3 = (MapView) myLocationListener.mapView;
                int id2 = mapView3.getId();
                SurfaceReactContext reactContext2 = mapView3.reactContext;
                EventDispatcher.of(reactContext2).dispatchEvent(new MapLocationEvent(EventDispatcher.surfaceIdOf(reactContext2), id2, createMap, 1));
                parcel2.writeNoException();
                return true;
            case 3:
                if (i != 1) {
                    return false;
                }
                MapView mapView4 = ((MapLoadedHolder) this.target).mapView;
                // This is set before the loaded event is emitted and before runLoadedActions runs.
                mapView4.isMapLoaded = Boolean.TRUE;
                WritableNativeMap createMap2 = new WritableNativeMap();
                int id3 = mapView4.getId();
                SurfaceReactContext reactContext3 = mapView4.reactContext;
                // The loaded event carries an empty map with code 16, and the queued loaded
                // actions run only after it has been dispatched.
                EventDispatcher.of(reactContext3).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext3), id3, createMap2, 16));
                mapView4.runLoadedActions();
                parcel2.writeNoException();
                return true;
            case 4:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                    // The delegate is found the same way as the map delegate above, with a
                    // GroundOverlayDelegateStub proxy when the binder is remote.
                    groundOverlayDelegate = queryLocalInterface2 instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) queryLocalInterface2 : new GroundOverlayDelegateStub(readStrongBinder2, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 5);
                }
                ParcelUtils.checkNoDataAvail(parcel);
                GroundOverlayKey groundOverlayKey = new GroundOverlayKey(groundOverlayDelegate);
                // Each transaction builds a new key, so this lookup and the view lookups below
                // depend on the key classes treating keys for the same delegate as equal. If no
                // entry or holder is found, no event is sent, but the transaction still succeeds.
                GroundOverlayEntry groundOverlayEntry = (GroundOverlayEntry) ((OverlayRegistry) this.target).overlays.get(groundOverlayKey);
                if (groundOverlayEntry != null) {
                    OverlayHolder overlayHolder = groundOverlayEntry.holder;
                    if (overlayHolder != null) {
                        MapView mapView5 = overlayHolder.mapView;
                        // Unlike polygons and polylines, the ground-overlay position comes from
                        // the key's getPosition.
                        WritableMap latLngToMap2 = mapView5.pointEventData(groundOverlayKey.getPosition());
                        latLngToMap2.putString("action", "overlay-press");
                        int id4 = mapView5.getId();
                        SurfaceReactContext reactContext4 = mapView5.reactContext;
                        EventDispatcher.of(reactContext4).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext4), id4, latLngToMap2, 26));
                        WritableNativeMap latLngToMap3 = mapView5.pointEventData(groundOverlayKey.getPosition());
                        // A second event with the same code goes to the overlay's own view, found
                        // in groundOverlayViews by the same key, after the map view's event.
                        int id5 = mapView5.groundOverlayViews.get(groundOverlayKey).getId();
                        EventDispatcher.of(reactContext4).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext4), id5, latLngToMap3, 26));
                    }
                }
                parcel2.writeNoException();
                return true;
            case 5:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    // The circle delegate is read the same way; the circle branch dispatches no
                    // event.
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                    circleDelegate = queryLocalInterface3 instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface3 : new CircleDelegateStub(readStrongBinder3, "com.google.android.gms.maps.model.internal.ICircleDelegate", 5);
                }
                ParcelUtils.checkNoDataAvail(parcel);
                CircleKey circleKey = new CircleKey(circleDelegate);
                CircleEntry circleEntry = (CircleEntry) ((OverlayRegistry) this.target).overlays.get(circleKey);
                parcel2.writeNoException();
                return true;
            case 6:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    // Polygons follow the same local-or-proxy resolution, with a
                    // PolygonDelegateStub proxy for a remote binder.
                    polygonDelegate = queryLocalInterface4 instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface4 : new PolygonDelegateStub(readStrongBinder4, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 5);
                }
                ParcelUtils.checkNoDataAvail(parcel);
                PolygonKey polygonKey = new PolygonKey(polygonDelegate);
                PolygonEntry polygonEntry = (PolygonEntry) ((OverlayRegistry) this.target).overlays.get(polygonKey);
                if (polygonEntry != null) {
                    TypedHolder typedHolder = polygonEntry.holder;
                    if (typedHolder != null) {
                        MapView mapView6 = (MapView) typedHolder.value;
                        // The position comes from lastTouchLocation, because the transaction
                        // carries only the polygon. The same applies to polylines.
                        WritableMap latLngToMap4 = mapView6.pointEventData(mapView6.lastTouchLocation);
                        latLngToMap4.putString("action", "polygon-press");
                        // The polygon view is looked up by the same key, and its id addresses the
                        // first event.
                        PolygonView polygonView = mapView6.polygonViews.get(polygonKey);
                        SurfaceReactContext reactContext5 = mapView6.reactContext;
                        EventDispatcher.of(reactContext5).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext5), polygonView.getId(), latLngToMap4, 26));
                        WritableMap latLngToMap5 = mapView6.pointEventData(mapView6.lastTouchLocation);
                        latLngToMap5.putString("action", "polygon-press");
                        // The map view's copy of the polygon event also carries the polygon view's
                        // id as a string, so a map-level handler can tell which polygon was
                        // pressed.
                        latLngToMap5.putString("id", String.valueOf(polygonView.getId()));
                        int id6 = mapView6.getId();
                        EventDispatcher.of(reactContext5).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext5), id6, latLngToMap5, 26));
                    }
                }
                parcel2.writeNoException();
                return true;
            case 7:
                if (i != 1) {
                    return false;
                }
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    // Polylines use the same resolution pattern, with a PolylineDelegateStub
                    // proxy.
                    polylineDelegate = queryLocalInterface5 instanceof PolylineDelegate ? (PolylineDelegate) queryLocalInterface5 : new PolylineDelegateStub(readStrongBinder5, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 5);
                }
                ParcelUtils.checkNoDataAvail(parcel);
                PolylineKey polylineKey = new PolylineKey(polylineDelegate);
                PolylineEntry polylineEntry = (PolylineEntry) ((OverlayRegistry) this.target).overlays.get(polylineKey);
                if (polylineEntry != null) {
                    PolylineHolder polylineHolder = polylineEntry.holder;
                    if (polylineHolder != null) {
                        MapView mapView7 = (MapView) polylineHolder.value;
                        // Here the map view is notified before the polyline view found in
                        // polylineViews, the reverse of the polygon order.
                        WritableMap latLngToMap6 = mapView7.pointEventData(mapView7.lastTouchLocation);
                        latLngToMap6.putString("action", "polyline-press");
                        int id7 = mapView7.getId();
                        SurfaceReactContext reactContext6 = mapView7.reactContext;
                        EventDispatcher.of(reactContext6).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext6), id7, latLngToMap6, 26));
                        // The polyline view's event carries only the point data, without an
                        // "action" entry, while the map view's event has "polyline-press".
                        WritableNativeMap latLngToMap7 = mapView7.pointEventData(mapView7.lastTouchLocation);
                        int id8 = mapView7.polylineViews.get(polylineKey).getId();
                        EventDispatcher.of(reactContext6).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext6), id8, latLngToMap7, 26));
                    }
                }
                parcel2.writeNoException();
                return true;
            case 8:
                SnapshotReadyCallback snapshotReadyCallback = (SnapshotReadyCallback) this.target;
                // This listener handles two codes. Code 1 reads the Bitmap as a parcelable, and
                // code 2 reads it as a wrapped binder and unwraps it. Both then call
                // onSnapshotReady.
                if (i == 1) {
                    Bitmap bitmap = ParcelUtils.readParcelable(parcel, Bitmap.CREATOR);
                    ParcelUtils.checkNoDataAvail(parcel);
                    snapshotReadyCallback.onSnapshotReady(bitmap);
                } else {
                    if (i != 2) {
                        return false;
                    }
                    ObjectWrapper asWrapper2 = ObjectWrapperUtils.asWrapper(parcel.readStrongBinder());
                    ParcelUtils.checkNoDataAvail(parcel);
                    snapshotReadyCallback.onSnapshotReady((Bitmap) ObjectWrapperUtils.unwrap(asWrapper2));
                }
                parcel2.writeNoException();
                return true;
            case 9:
                LocationSourceDelegate locationSourceDelegate = (LocationSourceDelegate) this.target;
                // Code 1 wraps the incoming listener, asks the client for the last location with
                // MyLocationListener as the listener, and then requests updates on the current
                // thread's looper. A SecurityException from these calls is printed, and the
                // transaction still returns true.
                if (i == 1) {
                    IBinder readStrongBinder6 = parcel.readStrongBinder();
                    if (readStrongBinder6 != null) {
                        IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                        locationChangeListener = queryLocalInterface6 instanceof OnLocationChangeListenerStub ? (OnLocationChangeListenerStub) queryLocalInterface6 : new OnLocationChangeListenerStub(readStrongBinder6, "com.google.android.gms.maps.internal.IOnLocationChangeListener", 5);
                    }
                    ParcelUtils.checkNoDataAvail(parcel);
                    LocationListenerWrapper locationListenerWrapper = new LocationListenerWrapper(locationChangeListener);
                    FusedLocationClient fusedLocationClient = locationSourceDelegate.client;
                    try {
                        // getClass() serves as a null check on the client before it is used.
                        fusedLocationClient.getClass();
                        RequestBuilder create = RequestBuilder.create();
                        create.method = MapFeatures.LAST_LOCATION;
                        create.featureId = 2414;
                        ApiTask task = fusedLocationClient.execute(0, create.build());
                        task.addListener(ExecutorHelpers.DIRECT, new MyLocationListener(locationListenerWrapper));
                        LocationCallbackHolder locationCallbackHolder = new LocationCallbackHolder(0, locationListenerWrapper);
                        // The callback is stored before the request is made, because code 2 needs
                        // this same object to build its unregister key.
                        locationSourceDelegate.callback = locationCallbackHolder;
                        fusedLocationClient.requestLocationUpdates(locationSourceDelegate.request, locationCallbackHolder, Looper.myLooper());
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Code 2 unregisters the callback stored by an earlier code 1, with a key
                    // built from it and the LocationChangeListener simple name. The resulting task
                    // is continued with the default continuation.
                    if (i != 2) {
                        return false;
                    }
                    FusedLocationClient fusedLocationClient2 = locationSourceDelegate.client;
                    LocationCallbackHolder locationCallbackHolder2 = locationSourceDelegate.callback;
                    fusedLocationClient2.getClass();
                    fusedLocationClient2.unregisterListener(LightnessConverter.createKey(locationCallbackHolder2, LocationChangeListener.class.getSimpleName()), 2418).continueWith(TaskHelpers.EXECUTOR, ResultContinuations.DEFAULT);
                }
                parcel2.writeNoException();
                return true;
            case 10:
                if (i != 1) {
                    return false;
                }
                // The int read here is the camera move reason, stored on the map view before the
                // event is built so that the move and idle branches can read it.
                int readInt = parcel.readInt();
                ParcelUtils.checkNoDataAvail(parcel);
                CameraListenerHolder cameraListenerHolder = (CameraListenerHolder) this.target;
                MapView mapView8 = cameraListenerHolder.mapView;
                MapDelegateWrapper mapDelegateWrapper2 = cameraListenerHolder.mapDelegate;
                mapView8.cameraMoveReason = readInt;
                LatLngBounds latLngBounds3 = mapDelegateWrapper2.getMapState().getVisibleRegion().latLngBounds;
                // Example: reason 1 sends bounds flagged true; reason 2 or 3 sends false. The
                // bounds are the visible region taken from the map delegate's current state.
                if (1 == readInt) {
                    gestureFlag = 1;
                }
                WritableNativeMap boundsToMap = MapEvent.boundsToMap(latLngBounds3, gestureFlag != 0);
                int id9 = mapView8.getId();
                SurfaceReactContext reactContext7 = mapView8.reactContext;
                // The move-started event uses code 29, the move event code 28, and the idle event
                // code 27.
                EventDispatcher.of(reactContext7).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext7), id9, boundsToMap, 29));
                parcel2.writeNoException();
                return true;
            case 11:
                if (i != 1) {
                    return false;
                }
                CameraListenerHolder cameraListenerHolder2 = (CameraListenerHolder) this.target;
                MapView mapView9 = cameraListenerHolder2.mapView;
                MapDelegateWrapper mapDelegateWrapper3 = cameraListenerHolder2.mapDelegate;
                // No parcel data is read here; the gesture flag depends only on the reason saved
                // by the most recent move-started transaction.
                if (1 == mapView9.cameraMoveReason) {
                    gestureFlag = 1;
                }
                WritableNativeMap boundsToMap2 = MapEvent.boundsToMap(mapDelegateWrapper3.getMapState().getVisibleRegion().latLngBounds, gestureFlag != 0);
                int id10 = mapView9.getId();
                SurfaceReactContext reactContext8 = mapView9.reactContext;
                EventDispatcher.of(reactContext8).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext8), id10, boundsToMap2, 28));
                parcel2.writeNoException();
                return true;
            case 12:
                if (i != 1) {
                    return false;
                }
                CameraListenerHolder cameraListenerHolder3 = (CameraListenerHolder) this.target;
                MapView mapView10 = cameraListenerHolder3.mapView;
                MapDelegateWrapper mapDelegateWrapper4 = cameraListenerHolder3.mapDelegate;
                if (1 == mapView10.cameraMoveReason) {
                    gestureFlag = 1;
                }
                // The reason is read before it is reset to -1, so the idle event still reports the
                // gesture, while a later move event with no new start reports false.
                mapView10.cameraMoveReason = -1;
                WritableNativeMap boundsToMap3 = MapEvent.boundsToMap(mapDelegateWrapper4.getMapState().getVisibleRegion().latLngBounds, gestureFlag != 0);
                int id11 = mapView10.getId();
                SurfaceReactContext reactContext9 = mapView10.reactContext;
                EventDispatcher.of(reactContext9).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext9), id11, boundsToMap3, 27));
                parcel2.writeNoException();
                return true;
            default:
                if (i != 1) {
                    return false;
                }
                LatLng latLng2 = ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
                ParcelUtils.checkNoDataAvail(parcel);
                MapView mapView11 = ((MapClickHolder) this.target).mapView;
                // This branch serves eventType 13: the press event with code 26 goes to the map
                // view first, and only afterwards is the marker selection cleared by passing null
                // to selectMarker.
                WritableMap latLngToMap8 = mapView11.pointEventData(latLng2);
                latLngToMap8.putString("action", "press");
                int id12 = mapView11.getId();
                SurfaceReactContext reactContext10 = mapView11.reactContext;
                EventDispatcher.of(reactContext10).dispatchEvent(new MapEvent(EventDispatcher.surfaceIdOf(reactContext10), id12, latLngToMap8, 26));
                MapView.selectMarker(mapView11, null);
                parcel2.writeNoException();
                return true;
        }
    }
}
