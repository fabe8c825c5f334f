/*
 * Robolectric tests drive bridge classes the way native callers would. React markers are fired
 * through the global ReactMarker, keychain decryption resumes on the caller's coroutine context,
 * ViewPropertySetter instances are chosen by an integer kind, and Binder transactions go through
 * the call helper into MapEventStub and related stubs. The map tests share one SurfaceReactContext
 * and a MapView with id 3. Every dispatched event is flattened into the events list as "viewId
 * kind data", so assertions compare plain strings.
 */
package unnamed;

import static com.facebook.react.bridge.ReactMarkerConstants.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ViewPropertySetter.*;

import android.graphics.Bitmap;
import android.location.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import com.facebook.react.bridge.*;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.*;
import com.oblador.keychain.KeychainModule;
import expo.modules.fetch.*;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.records.*;
import expo.modules.ui.RNHostView;
import java.io.*;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.time.Duration;
import java.util.*;
import java.util.function.Consumer;
import javax.crypto.*;
import javax.crypto.spec.*;
import kotlin.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReactBridgesTest {
    /**
     * Invokes a ViewPropertySetter of the given kind with an empty Object array as its first
     * argument and the value as its second, and returns whatever the setter returns.
     */
    private static Object bridge(int kind, Object value) {
        return new ViewPropertySetter(kind).invoke(new Object[0], value);
    }

    /**
     * The marker reaches every listener registered on the global ReactMarker, including the ones
     * the constructors in these tests register; no assertion reads the null tag or the 0 key.
     */
    private static void mark(ReactMarkerConstants marker) {
        ReactMarker.logMarker(marker, null, 0);
    }

    /**
     * After RUN_JS_BUNDLE_END and CONTENT_APPEARED, message 1 reaches the handler at once and
     * message 2 only after 10000 ms of main-looper time. The repeated CONTENT_APPEARED adds no
     * second 1. Trace: idling 9999 ms leaves [1], and one more millisecond gives [1, 2].
     */
    @Test
    public void contentAppearedSendsReadyThenTimeout() {
        var messages = new ArrayList<>();
        // The holder is built only for the listener it registers; the handler records each
        // message's what field and does nothing else.
        new ReadyTimeoutHolder(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        mark(RUN_JS_BUNDLE_END);
        mark(CONTENT_APPEARED);
        mark(CONTENT_APPEARED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(asList(1), messages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(asList(1, 2), messages);
    }

    @Test
    public void bundleEndLaunchesOnlyWhileReady() {
        var loads = new ArrayList<>();
        // The unconfined dispatcher runs the launched load inside logMarker itself, so loads can
        // be checked right after the marker without waiting. The lambda returns Unit because
        // ArrayList.add returns true.
        var state = new BundleLoadState(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                continuation -> loads.add(Unit.INSTANCE) ? Unit.INSTANCE : null);
        // This first bundle-end marker arrives before ready is set, and CONTENT_APPEARED never
        // starts a load, so loads stays empty until the second bundle-end marker.
        mark(RUN_JS_BUNDLE_END);
        state.ready = true;
        mark(CONTENT_APPEARED);
        assertTrue(loads.isEmpty());
        mark(RUN_JS_BUNDLE_END);
        // ReactMarker listeners are global, so the listener is removed here to stop it reacting to
        // markers fired by other tests.
        ReactMarker.removeListener(state.listener);
        assertEquals(1, loads.size());
    }

    /**
     * Builds the byte layout the keychain module decrypts: 12 prefix bytes followed by the GCM
     * ciphertext with its 128-bit tag. position(12) leaves the prefix as zero bytes, the same as
     * the IV given to the cipher. Example: "ada" is 3 bytes, plus 16 tag bytes, giving a 31-byte
     * array.
     */
    private static byte[] encrypt(SecretKey key, String text) throws Exception {
        var cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, new byte[12]));
        byte[] sealed = cipher.doFinal(text.getBytes());
        return ByteBuffer.allocate(12 + sealed.length).position(12).put(sealed).array();
    }

    @Test
    public void keychainResumesWithCredentialsOrFailure() throws Exception {
        var key = new SecretKeySpec(new byte[16], "AES");
        var store = KeyStore.getInstance("PKCS12");
        char[] pin = {'1'};
        store.load(null, null);
        store.setEntry("login", new KeyStore.SecretKeyEntry(key), new KeyStore.PasswordProtection(pin));
        // The executor argument starts each task on a new thread, so the decryption runs away from
        // both the test thread and the caller thread.
        var module = new KeychainModule(store, task -> new Thread(task).start());
        byte[] user = encrypt(key, "ada");
        byte[] password = encrypt(key, "pw");
        byte[] alien = encrypt(new SecretKeySpec(new byte[32], "AES"), "x");
        var caller = java.util.concurrent.Executors.newSingleThreadExecutor(task -> new Thread(task, "caller"));
        var resumed = new java.util.concurrent.CompletableFuture<String>();
        // The continuation's context is a dispatcher over the caller executor, so the recorded
        // thread name shows where resumeWith ran. The expected string shows the result printed as
        // the pair (ada, pw).
        module.decryptCredentials("login", user, password, pin, new Continuation<Object>() {
            public CoroutineContext getContext() { return ExecutorsKt.from(caller); }
            public void resumeWith(Object result) { resumed.complete(Thread.currentThread().getName() + " " + result); }
        });
        assertEquals("caller (ada, pw)", resumed.get(5, java.util.concurrent.TimeUnit.SECONDS));
        caller.shutdown();
        // alien was sealed under a different 32-byte key, so decryption fails, and runBlocking
        // rethrows the failure as DecryptionFailedException.
        assertThrows(DecryptionFailedException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> module.decryptCredentials("login", alien, password, pin, c)));
        // An alias with no entry in the store makes the call itself throw KeyAccessException,
        // without going through a continuation.
        assertThrows(KeyAccessException.class, () -> module.decryptCredentials("none", null, null, pin, null));
    }

    /**
     * A null or zero value resets each image property to its default. Placeholder fit becomes
     * ScaleDown, content position becomes center, blur radius 5 becomes null, the transition
     * becomes null, placeholders become an empty list and accessible becomes false.
     */
    @Test
    public void settersApplyDefaultsAndBridgeCallsReachTargets() throws Exception {
        var image = new ExpoImageViewWrapper();
        SET_PLACEHOLDER_FIT.invoke(image, null);
        SET_CONTENT_POSITION.invoke(image, null);
        image.blurRadius = 5;
        SET_BLUR_RADIUS.invoke(image, 0);
        image.transition = new ImageTransition(300);
        SET_TRANSITION.invoke(image, null);
        SET_PLACEHOLDERS.invoke(image, null);
        image.accessible = true;
        SET_ACCESSIBLE.invoke(image, null);
        assertEquals(asList(ContentFit.ScaleDown, ContentPosition.center, null, null, Collections.emptyList(), false),
                asList(image.placeholderContentFit, image.contentPosition, image.blurRadius, image.transition, image.placeholders, image.accessible));

        var host = new RNHostView();
        SET_LAYOUT_ROOT.invoke(host, true);
        assertTrue(host.layoutRoot);
        var error = new IOException();
        // THROW_IO rethrows the very exception instance passed as its value, as assertSame shows.
        assertSame(error, assertThrows(IOException.class, () -> THROW_IO.invoke(new File("x"), error)));
        // MEASURE_SIZE gives Boolean.FALSE for 16, whose upper 32 bits are zero. A value whose
        // upper 32 bits are 0x80112233 comes back as that int.
        assertEquals(Boolean.FALSE, MEASURE_SIZE.invoke(null, new PackedColor(16L)));
        assertEquals(0x80112233, MEASURE_SIZE.invoke(null, new PackedColor(0x80112233L << 32)));

        var view = new View(RuntimeEnvironment.getApplication());
        // Kind 10 stores the color as given, and kind 11 trims and lowercases " Dashed " into
        // ParsedValue("dashed"); both land in ViewProps.of(view).
        new ViewPropertySetter(10).invoke(view, 0xff00ff00);
        new ViewPropertySetter(11).invoke(view, " Dashed ");
        assertEquals(Integer.valueOf(0xff00ff00), ViewProps.of(view).color);
        assertEquals(new ParsedValue("dashed"), ViewProps.of(view).value);
        var width = new WritableNativeMap();
        width.putDouble("width", 2);
        // Kind 12 drops the null entry and the empty map and keeps only the map with a width. That
        // width is scaled by display density: 2 becomes 2 × density.
        new ViewPropertySetter(12).invoke(view, new ReadableArray(asList(width, null, new WritableNativeMap())));
        var items = ViewProps.of(view).items;
        assertEquals(1, items.size());
        assertEquals(2.0 * view.getResources().getDisplayMetrics().density, items.get(0).values.get("width"));

        // Kind 13 returns Unit for a Uri.
        assertSame(Unit.INSTANCE, bridge(13, Uri.EMPTY));
        var response = new NativeResponse();
        var settled = new ArrayList<>();
        // Kinds 15 and 16 register callbacks on the response, one receiving the body as bytes and
        // one as a String. Neither fires until the response moves to BODY_COMPLETED.
        new ViewPropertySetter(15).invoke(new Object[] {response}, (BridgeValue) settled::add);
        new ViewPropertySetter(16).invoke(new Object[] {response}, (BridgeValue) settled::add);
        response.write("hi".getBytes());
        bridge(14, response);
        // This "!" is written after kind 14 ran on the response, and the completed body the
        // callbacks receive is just "hi".
        response.write("!".getBytes());
        assertTrue(settled.isEmpty());
        response.moveTo(ResponseStage.BODY_COMPLETED);
        assertEquals("hi", new String((byte[]) settled.get(0)));
        assertEquals("hi", settled.get(1));
        var request = new NativeRequest();
        // Kind 17 marks the request as cancelled.
        bridge(17, request);
        assertTrue(request.cancelled);

        var file = new FileSystemFile(File.createTempFile("file", null));
        // After kind 19, kind 20 fails with FileNotFoundException. After kind 18 the file exists,
        // since delete then returns true.
        bridge(19, file);
        assertThrows(FileNotFoundException.class, () -> bridge(20, file));
        bridge(18, file);
        assertTrue(file.file.delete());
    }

    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own context, map
     * and events list.
     */
    private final SurfaceReactContext context = new SurfaceReactContext(RuntimeEnvironment.getApplication(), 7);
    private final MapView map = new MapView(context);
    private final List<String> events = new ArrayList<>();

    {
        // The map id 3 opens every map event string expected below. The listener joins viewId,
        // kind and the data's toString.
        map.setId(3);
        context.dispatcher.addListener(e -> events.add(e.viewId + " " + e.kind + " " + e.data));
    }

    /**
     * Sends one Binder transaction as a remote caller would, writing the stub's own descriptor as
     * the interface token ahead of the arguments. readException rethrows any exception the stub
     * wrote into the reply. The returned flag is transact's result, which is false for a code the
     * stub does not handle.
     */
    private static boolean call(BinderStub stub, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        args.accept(data);
        boolean handled = stub.transact(code, data, reply, 0);
        reply.readException();
        return handled;
    }

    /**
     * The leading 1 is the non-null marker that AIDL-style readers expect before a parcelable's
     * fields.
     */
    private static void write(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /**
     * Map clicks, long clicks, location changes and the loaded callback become events 26, 15, 1
     * and 16 on map 3. A click also clears the selected marker. A second section checks map-ready,
     * camera and snapshot callbacks.
     */
    @Test
    public void mapEventsAndCallbacksGoOutAsWritten() throws Exception {
        var point = new LatLng(1, 2);
        map.selectedMarker = "marker";
        var press = new MapEventStub(new MapClickHolder(map));
        call(press, 1, p -> write(p, point));
        assertNull(map.selectedMarker);
        call(new MapEventStub(new MapLongClickHolder(map)), 1, p -> write(p, point));
        var location = new Location("gps");
        location.setTime(4);
        location.setSpeed(6);
        // The location is sent as a wrapped object binder rather than parceled. Only the time and
        // speed set here differ from the zero and false defaults in the event.
        call(new MapEventStub(new MyLocationListener(map)), 1, p -> p.writeStrongBinder(ObjectWrapperUtils.wrap(location)));
        var loaded = new ArrayList<>();
        // This task is queued before the map loads; it records true, so it runs only after
        // isMapLoaded is set.
        map.runWhenLoaded(() -> loaded.add(map.isMapLoaded));
        call(new MapEventStub(new MapLoadedHolder(map)), 1, p -> { });
        assertEquals(asList(true), loaded);
        var at = "{coordinate={latitude=1.0, longitude=2.0}, action=";
        assertEquals(asList("3 26 " + at + "press}", "3 15 " + at + "long-press}", "3 1 {coordinate={latitude=0.0, longitude=0.0,"
                + " altitude=0.0, timestamp=4.0, accuracy=0.0, speed=6.0, heading=0.0, isFromMockProvider=false}}", "3 16 {}"), events);
        assertFalse(call(press, 2, p -> { }));
        // A stray int after a valid LatLng makes the call throw BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(press, 1, p -> { write(p, point); p.writeInt(0); }));
        events.clear();

        var binder = new Binder();
        var delegate = new MapDelegate(binder, "map", 5) {
            @Override
            public VisibleRegion getVisibleRegion() {
                // The bounds run from longitude 170 east to -170. The camera events below rely on
                // this crossing of the antimeridian.
                return new VisibleRegion(new LatLngBounds(new LatLng(0, 170), new LatLng(2, -170)));
            }
        };
        // With the delegate attached under this descriptor, the binder resolves to the delegate
        // in-process, so the wrapper's getMapState returns the same object.
        binder.attachInterface(delegate, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        var got = new ArrayList<>();
        call(new MapEventStub((MapReadyCallback) got::add), 1, p -> p.writeStrongBinder(binder));
        var ready = (MapDelegateWrapper) got.get(0);
        assertSame(delegate, ready.getMapState());

        var camera = new CameraListenerHolder(map, ready);
        // The four camera calls yield kinds 29, 28, 27 and 28. isGesture, set by the int 1 in the
        // first call, stays true through the next two events and is false in the last. Region
        // trace: latitude spans 0 to 2, giving center 1 and delta 2. Longitude spans 170 to 190,
        // giving delta 20 and center 180, which prints as -180.
        call(new MapEventStub(camera), 1, p -> p.writeInt(1));
        call(new MapEventStub(camera, (byte) 0), 1, p -> { });
        call(new MapEventStub(camera, 'c'), 1, p -> { });
        call(new MapEventStub(camera, (byte) 0), 1, p -> { });
        var moved = " {region={latitude=1.0, longitude=-180.0, latitudeDelta=2.0, longitudeDelta=20.0}, isGesture=";
        assertEquals(asList("3 29" + moved + "true}", "3 28" + moved + "true}", "3 27" + moved + "true}",
                "3 28" + moved + "false}"), events);

        var bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        // Code 1 unparcels a new Bitmap, which only matches the width. Code 2 unwraps the object
        // binder and hands over the same instance. Index 0 of got already holds the map wrapper.
        call(new MapEventStub((SnapshotReadyCallback) got::add), 1, p -> write(p, bitmap));
        call(new MapEventStub((SnapshotReadyCallback) got::add), 2, p -> p.writeStrongBinder(ObjectWrapperUtils.wrap(bitmap)));
        assertEquals(2, ((Bitmap) got.get(1)).getWidth());
        assertSame(bitmap, got.get(2));
    }

    /**
     * Each shape press reaches both the map (id 3) and the shape view, whose id was never set and
     * so reads as -1. Ground overlay: map first, with the coordinate taken from the doubles its
     * binder replies; polygon: view first, then the map event with id=-1; polyline: map first.
     * Polygon and polyline presses use lastTouchLocation (8, 9).
     */
    @Test
    public void shapePressesReachMapAndShapeViewInOrder() throws Exception {
        var ground = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Every transaction on this binder is answered with the same two doubles, 5 and 6,
                // which become the ground overlay press coordinate.
                reply.writeNoException();
                reply.writeDouble(5);
                reply.writeDouble(6);
                return true;
            }
        };
        var gon = new Binder();
        var line = new Binder();
        var groundKey = new GroundOverlayKey(new GroundOverlayDelegateStub(ground, "g", 5));
        var gonKey = new PolygonKey(new PolygonDelegateStub(gon, "p", 5));
        var lineKey = new PolylineKey(new PolylineDelegateStub(line, "l", 5));
        var shapes = new OverlayRegistry();
        shapes.overlays.put(groundKey, new GroundOverlayEntry(new OverlayHolder(map)));
        shapes.overlays.put(gonKey, new PolygonEntry(new TypedHolder(0, map)));
        shapes.overlays.put(lineKey, new PolylineEntry(new PolylineHolder(map)));
        map.groundOverlayViews.put(groundKey, new GroundOverlayView(context));
        map.polygonViews.put(gonKey, new PolygonView(context));
        map.polylineViews.put(lineKey, new PolylineView(context));
        map.lastTouchLocation = new LatLng(8, 9);

        call(new MapEventStub(shapes, (byte) 0), 1, p -> p.writeStrongBinder(ground));
        call(new MapEventStub(shapes, 'c'), 1, p -> p.writeStrongBinder(gon));
        call(new MapEventStub(shapes, 0), 1, p -> p.writeStrongBinder(line));
        // A null shape binder is still reported as handled, and it adds no event.
        assertTrue(call(new MapEventStub(shapes), 1, p -> p.writeStrongBinder(null)));
        var at = " 26 {coordinate={latitude=8.0, longitude=9.0}";
        assertEquals(asList("3 26 {coordinate={latitude=5.0, longitude=6.0}, action=overlay-press}",
                "-1 26 {coordinate={latitude=5.0, longitude=6.0}}", "-1" + at + ", action=polygon-press}",
                "3" + at + ", action=polygon-press, id=-1}", "3" + at + ", action=polyline-press}", "-1" + at + "}"), events);
    }

    /**
     * Activating the source with a listener first hands it the last known location, then forwards
     * each new fix. Code 2 deactivates it, so the final simulated location is never heard. Trace:
     * heard becomes [last, next].
     */
    @Test
    public void locationSourceActivatesAndDeactivates() throws Exception {
        var manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        var last = new Location("gps");
        shadowOf(manager).setLastKnownLocation("gps", last);
        var source = new MapEventStub(new LocationSourceDelegate(new FusedLocationClient(manager, "gps"), new LocationRequest(0)));
        var heard = new ArrayList<>();
        var listener = new BinderStub("com.google.android.gms.maps.internal.IOnLocationChangeListener", 4) {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply) {
                // Each incoming transaction carries a wrapped Location, which the listener unwraps
                // and records.
                heard.add(ObjectWrapperUtils.unwrap(ObjectWrapperUtils.asWrapper(data.readStrongBinder())));
                reply.writeNoException();
                return true;
            }
        };
        assertTrue(call(source, 1, p -> p.writeStrongBinder(listener)));
        var next = new Location("gps");
        next.setLatitude(2);
        shadowOf(manager).simulateLocation(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call(source, 2, p -> { }));
        shadowOf(manager).simulateLocation(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(last, next), heard);
    }
}
