package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.oblador.keychain.KeychainModule;
import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.ImageTransition;
import expo.modules.ui.RNHostView;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactBridgesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void contentAppearedSendsReadyThenTheTimeoutOnce() {
        List<Integer> messages = new ArrayList<>();
        ReadyTimeoutHolder holder = new ReadyTimeoutHolder(new Handler(Looper.getMainLooper(), m -> messages.add(m.what)));
        ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_END, null, 0);
        ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED, null, 0);
        ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED, null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(Arrays.asList(1), messages);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(1, 2), messages);
        assertThrows(NullPointerException.class, () -> holder.listener.logMarker(null, null, 0));
    }

    @Test
    public void bundleEndLaunchesTheLoadedCoroutineOnlyWhileReady() {
        List<String> loads = new ArrayList<>();
        BundleLoadState state = new BundleLoadState(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                continuation -> loads.add("loaded") ? Unit.INSTANCE : null);
        try {
            ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_END, null, 0);
            state.ready = true;
            ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED, null, 0);
            assertTrue(loads.isEmpty());
            ReactMarker.logMarker(ReactMarkerConstants.RUN_JS_BUNDLE_END, null, 0);
            assertEquals(Collections.singletonList("loaded"), loads);
        } finally {
            ReactMarker.removeListener(state.listener);
        }
    }

    private static byte[] encrypt(SecretKey key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12];
        iv[0] = 7;
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return out;
    }

    @Test
    public void keychainSuspendsThenResumesWithTheCredentialsOrTheFailure() throws Exception {
        SecretKey key = KeyGenerator.getInstance("AES").generateKey();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] pin = "pin".toCharArray();
        store.setEntry("login", new KeyStore.SecretKeyEntry(key), new KeyStore.PasswordProtection(pin));
        List<Runnable> queued = new ArrayList<>();
        KeychainModule module = new KeychainModule(store, queued::add);
        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        Object answer = module.decryptCredentials("login", encrypt(key, "ada"), encrypt(key, "s3cret"), pin, completion);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), answer);
        assertTrue(results.isEmpty());
        queued.remove(0).run();
        assertEquals(new Pair<>("ada", "s3cret"), results.get(0));

        SecretKey other = KeyGenerator.getInstance("AES").generateKey();
        module.decryptCredentials("login", encrypt(other, "ada"), encrypt(key, "s3cret"), pin, completion);
        queued.remove(0).run();
        assertThrows(DecryptionFailedException.class, () -> ResultKt.throwOnFailure(results.get(1)));
        assertThrows(KeyAccessException.class, () -> module.decryptCredentials("none", null, null, pin, completion));
        assertThrows(KeyAccessException.class, () -> module.decryptCredentials("login", null, null, "no".toCharArray(), completion));
    }

    @Test
    public void imageSettersApplyTheirDefaults() {
        ExpoImageViewWrapper image = new ExpoImageViewWrapper();
        ViewPropertySetter.SET_PLACEHOLDER_FIT.invoke(image, null);
        assertEquals(ContentFit.ScaleDown, image.placeholderContentFit);
        ViewPropertySetter.SET_PLACEHOLDER_FIT.invoke(image, ContentFit.Cover);
        assertEquals(ContentFit.Cover, image.placeholderContentFit);
        ViewPropertySetter.SET_CONTENT_POSITION.invoke(image, null);
        assertSame(ContentPosition.center, image.contentPosition);
        for (Integer radius : new Integer[] {null, 0, -3}) {
            image.blurRadius = 9;
            ViewPropertySetter.SET_BLUR_RADIUS.invoke(image, radius);
            assertNull(image.blurRadius);
        }
        ViewPropertySetter.SET_BLUR_RADIUS.invoke(image, 5);
        assertEquals(Integer.valueOf(5), image.blurRadius);
        image.transition = new ImageTransition(300);
        ViewPropertySetter.SET_TRANSITION.invoke(image, null);
        assertNull(image.transition);
        ViewPropertySetter.SET_PLACEHOLDERS.invoke(image, null);
        assertEquals(Collections.emptyList(), image.placeholders);
        ViewPropertySetter.SET_ACCESSIBLE.invoke(image, Boolean.TRUE);
        assertTrue(image.accessible);
        ViewPropertySetter.SET_ACCESSIBLE.invoke(image, null);
        assertFalse(image.accessible);
        assertThrows(NullPointerException.class, () -> ViewPropertySetter.SET_TINT_COLOR.invoke(null, 1));

        RNHostView host = new RNHostView();
        assertSame(Unit.INSTANCE, ViewPropertySetter.SET_LAYOUT_ROOT.invoke(host, true));
        assertTrue(host.layoutRoot);
        assertThrows(NullPointerException.class, () -> ViewPropertySetter.SET_LAYOUT_ROOT.invoke(host, null));
    }

    @Test
    public void ioErrorEscapesUnchangedAndColourMeasureGivesFalseOrArgb() {
        IOException error = new IOException("disk");
        assertSame(error, assertThrows(IOException.class, () -> ViewPropertySetter.THROW_IO.invoke(new File("x"), error)));
        assertEquals(Boolean.FALSE, ViewPropertySetter.MEASURE_SIZE.invoke(null, new PackedColor(16L)));
        assertEquals(0x80112233, ViewPropertySetter.MEASURE_SIZE.invoke(null, new PackedColor(0x80112233L << 32)));
    }

    @Test
    public void viewPropsComeFromAnIntAStringAndStyleMaps() {
        View view = new View(RuntimeEnvironment.getApplication());
        new ViewPropertySetter(10).invoke(view, 0xff00ff00);
        new ViewPropertySetter(11).invoke(view, " Dashed ");
        assertEquals(Integer.valueOf(0xff00ff00), ViewProps.of(view).color);
        assertEquals(new ParsedValue("dashed"), ViewProps.of(view).value);
        new ViewPropertySetter(11).invoke(view, null);
        assertNull(ViewProps.of(view).value);

        WritableNativeMap width = new WritableNativeMap();
        width.putDouble("width", 2);
        WritableNativeMap colour = new WritableNativeMap();
        colour.putString("color", "red");
        new ViewPropertySetter(12).invoke(view, new ReadableArray(Arrays.asList(width, null, colour, new WritableNativeMap())));
        List<StyleItem> items = ViewProps.of(view).items;
        float density = view.getResources().getDisplayMetrics().density;
        assertEquals(2, items.size());
        assertEquals(2.0 * density, items.get(0).values.get("width"));
        assertEquals("red", items.get(1).values.get("color"));
        new ViewPropertySetter(12).invoke(view, null);
        assertTrue(ViewProps.of(view).items.isEmpty());
    }

    @Test
    public void bridgeCallsReachResponsesRequestsAndFiles() throws Exception {
        assertSame(Unit.INSTANCE, new ViewPropertySetter(13).invoke(new Object[0], Uri.parse("file:///a")));
        NativeResponse response = new NativeResponse();
        List<Object> settled = new ArrayList<>();
        new ViewPropertySetter(15).invoke(new Object[] {response}, (BridgeValue) settled::add);
        new ViewPropertySetter(16).invoke(new Object[] {response}, (BridgeValue) settled::add);
        response.write("hi".getBytes(StandardCharsets.UTF_8));
        new ViewPropertySetter(14).invoke(new Object[0], response);
        response.write("!".getBytes(StandardCharsets.UTF_8));
        assertTrue(settled.isEmpty());
        response.moveTo(ResponseStage.BODY_COMPLETED);
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), (byte[]) settled.get(0));
        assertEquals("hi", settled.get(1));

        NativeRequest request = new NativeRequest();
        new ViewPropertySetter(17).invoke(new Object[0], request);
        assertTrue(request.cancelled);

        FileSystemFile file = new FileSystemFile(new File(folder.getRoot(), "dir/a.txt"));
        new ViewPropertySetter(18).invoke(new Object[0], file);
        new ViewPropertySetter(20).invoke(new Object[0], file);
        assertTrue(file.file.isFile());
        new ViewPropertySetter(19).invoke(new Object[0], file);
        assertFalse(file.file.exists());
        assertThrows(FileNotFoundException.class, () -> new ViewPropertySetter(20).invoke(new Object[0], file));
        assertThrows(NullPointerException.class, () -> new ViewPropertySetter(21).invoke(null, new Object()));
    }
}
