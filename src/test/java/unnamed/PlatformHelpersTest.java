/*
 * Exercises static platform helpers under Robolectric: file moves and copies, notification
 * builders and channels, receiver registration, canvas clipping, a wake lock holder, colour and
 * drawable conversion, a camera availability relay, an edge effect, parcel-backed entries and
 * manifest utilities. The got list collects, in order, what callbacks and overridden methods
 * observe. read encodes id and value pairs into a parcel and decodes it through ParcelCreator, so
 * parcelEntries can check which field ids each entry type keeps.
 */
package unnamed;

import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DeviceUtils.*;
import static unnamed.DrawableColors.*;
import static unnamed.PlatformHelpers.*;

import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.*;
import android.hardware.camera2.CameraManager;
import android.os.*;
import expo.modules.location.services.LocationTaskService;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.Future;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * No copy options, so a copy onto an existing target must fail.
     */
    private static final CopyOption[] NONE = {};
    private final List<Object> got = new ArrayList<>();

    @Test
    public void moveAndCopyFiles() throws Exception {
        var a = Files.writeString(Files.createTempDirectory("ph").resolve("a"), "x");
        var b = a.resolveSibling("b");
        var c = a.resolveSibling("c");
        // Afterwards a is gone, b holds its text and c a copy; copying again fails because c now
        // exists.
        moveFile(a, b, NONE);
        copyFile(b, c, NONE);
        assertEquals(of(false, "x", "x"), of(Files.exists(a), Files.readString(b), Files.readString(c)));
        assertThrows(FileAlreadyExistsException.class, () -> copyFile(b, c, NONE));
    }

    @Test
    public void notificationsAndDates() {
        var builder = createNotificationBuilder(Robolectric.setupService(LocationTaskService.class), "loc");
        // Both colorize helpers return the builder and toggle the colorized extra, and the builder
        // keeps the channel id it was created with.
        assertEquals(of(true, false, "loc"), of(enableColorized(builder).build().extras.getBoolean(Notification.EXTRA_COLORIZED),
                disableColorized(builder).build().extras.getBoolean(Notification.EXTRA_COLORIZED), builder.build().getChannelId()));
        NotificationChannel m = createMetricsDispatchChannel(), a = createAvailabilityChannel("Av"), o = createNotificationChannel("id", "N");
        setChannelDescription(o);
        // Importance 2 is NotificationManager.IMPORTANCE_LOW and 4 is IMPORTANCE_HIGH; ids and
        // names not passed in are fixed by the helpers.
        assertEquals(of("expo-observe-background", "Metrics dispatch", 2, "com.google.android.gms.availability", "Av", 4, "id", "N", 2),
                of(m.getId(), m.getName(), m.getImportance(), a.getId(), a.getName(), a.getImportance(), o.getId(), o.getName(), o.getImportance()));
        assertEquals("Background location notification channel", o.getDescription());
        // Only the date part is formatted; the time is dropped.
        assertEquals("2024-02-03", formatIsoDate(LocalDateTime.of(2024, 2, 3, 4, 5)));
        // One second after the epoch renders with the UTC offset Z.
        assertEquals("1970-01-01T00:00:01Z", toUtcOffsetDateTime(Instant.ofEpochSecond(1)).toString());
    }

    @Test
    public void receiversGetBroadcasts() {
        var receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { got.add(intent.getAction()); }
        };
        registerReceiverWithFlags(context, receiver, new IntentFilter("one"), Context.RECEIVER_EXPORTED);
        // Both registrations deliver broadcasts sent to this package, while "other" matches
        // neither filter.
        registerNotExportedReceiver(new com.facebook.react.bridge.ReactApplicationContext(context), receiver, new IntentFilter("two"));
        for (String action : of("one", "two", "other")) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        }
        // Receivers run on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(of("one", "two"), got);
    }

    @Test
    public void clipOut() {
        var canvas = new Canvas() {
            @Override public boolean clipOutRect(Rect rect) { return got.add(rect); }
            @Override public boolean clipOutPath(android.graphics.Path path) { return got.add(path); }
        };
        Rect rect = new Rect();
        android.graphics.Path path = new android.graphics.Path();
        // Each helper forwards its argument to the canvas method of the same name.
        clipOutRect(canvas, rect);
        clipOutPath(canvas, path);
        assertEquals(of(rect, path), got);
    }

    @Test
    public void deviceUtils() {
        // The holder is static, so it is cleared first; a second acquire keeps the lock already
        // held instead of making another.
        WakeLockHolder.wakeLock = null;
        acquireWakeLock(context);
        PowerManager.WakeLock lock = WakeLockHolder.wakeLock;
        acquireWakeLock(context);
        assertSame(lock, WakeLockHolder.wakeLock);
        // The lock is held, not reference counted, and tagged with the holder's class name.
        assertEquals(of(true, false, "unnamed.WakeLockHolder"), of(lock.isHeld(), shadowOf(lock).isReferenceCounted(), shadowOf(lock).getTag()));
        assertEquals(of(0, 1, 2, 3), of(classifyFlags(new Lightness(-1f), 0), classifyFlags(Lightness.ZERO, 2),
                classifyFlags(new Lightness(-0.5f), 1), classifyFlags(new Lightness(3f), 1)));
        // (2, -1.5) times (3, 2) is (6, -3)
        assertEquals(0x40C00000_C0400000L, multiplyFloatPairs(0x40000000_BFC00000L, 0x40400000_40000000L));
    }

    @Test
    public void drawableColors() throws Exception {
        // Even inputs decode to their half and odd ones to minus half rounded up: 2 gives 1, 3
        // gives -2.
        assertEquals(of(0, -1, 1, -2), of(decodeZigZag(0), decodeZigZag(1),
                decodeZigZag(2), decodeZigZag(3)));
        // A colour drawable becomes a one-colour list and a ColorStateListDrawable yields its own
        // list; other drawables give null.
        assertEquals(ColorStateList.valueOf(Color.RED), toColorStateList(new ColorDrawable(Color.RED)));
        assertEquals(Color.BLUE, toColorStateList(new ColorStateListDrawable(ColorStateList.valueOf(Color.BLUE))).getDefaultColor());
        assertNull(toColorStateList(new ShapeDrawable()));
        Future<?> first = getCachedResult(context), second = getCachedResult(new ContextWrapper(context));
        // Each call returns a new future, but both resolve to one cached value built from the
        // first context, not from the wrapper.
        assertNotSame(first, second);
        assertSame(context, ((SharedContextValue) second.get()).context);
        assertSame(first.get(), second.get());
    }

    @Test
    public void cameraCallback() {
        List<Runnable> posted = new ArrayList<>();
        // Events are posted as runnables to the given executor and read callback only when they
        // run, so a callback set after posting still receives both, in order.
        var dispatcher = new CameraAvailabilityDispatcher(posted::add, null);
        dispatcher.onCameraAvailable("0");
        dispatcher.onCameraUnavailable("1");
        dispatcher.callback = new CameraManager.AvailabilityCallback() {
            @Override public void onCameraAvailable(String id) { got.add("+" + id); }
            @Override public void onCameraUnavailable(String id) { got.add("-" + id); }
        };
        posted.forEach(Runnable::run);
        assertEquals(of("+0", "-1"), got);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void stretchEdgeEffect() {
        var effect = new StretchEdgeEffect(context);
        // xhdpi is density 2, which the effect keeps as scale.
        assertEquals(2f, effect.scale, 0f);
        // Each of the four interactions must bring a pull distance of 5 back to zero.
        for (Runnable act : new Runnable[] {() -> effect.onPull(0.5f), () -> effect.onPull(0.5f, 0.5f), () -> effect.onAbsorb(9), effect::onRelease}) {
            effect.pullDistance = 5f;
            act.run();
            assertEquals(0f, effect.pullDistance, 0f);
        }
    }

    // The object header in the long form (0xFFFF, then the size), fields in the short one.
    private static <T> T read(int type, Object... pairs) {
        // Fields are built in their own parcel first so the header can state their total size.
        Parcel fields = Parcel.obtain();
        for (int i = 0; i < pairs.length; i += 2) {
            Parcel value = Parcel.obtain();
            if (pairs[i + 1] instanceof String text) {
                value.writeString(text);
            } else {
                value.writeInt((Integer) pairs[i + 1]);
            }
            // A field header packs the id into the low 16 bits and the value's byte size into the
            // high 16, which lets the reader step over a field it does not use.
            fields.writeInt((Integer) pairs[i] | value.dataSize() << 16);
            fields.appendFrom(value, 0, value.dataSize());
        }
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF4F45);
        p.writeInt(fields.dataSize());
        p.appendFrom(fields, 0, fields.dataSize());
        // Rewind so createFromParcel starts at the header.
        p.setDataPosition(0);
        var creator = new ParcelCreator(type);
        T entry = (T) creator.createFromParcel(p);
        // newArray must make an array of the entry's own class.
        assertEquals(entry.getClass(), creator.newArray(1).getClass().getComponentType());
        return entry;
    }

    @Test
    public void parcelEntries() {
        // Field order does not matter: each type maps ids to its own fields, skips ids it does not
        // use such as 9, and keeps the last value of a repeated id.
        IntStringEntry e0 = read(0, 2, "old", 9, "skip", 1, 7, 2, "new");
        StringPairEntry e1 = read(1, 2, "b", 1, "a");
        StringPairValue e2 = read(2, 1, "c", 3, 4, 2, "d");
        StringIntStringEntry e3 = read(3, 3, 5, 1, "x", 2, "y");
        StringFieldsEntry e4 = read(7, 1, "no", 2, "two", 15, "15");
        assertEquals(of(7, "new", "a", "b", "c", "d", "x", 5, "y", "two", "15"), of(e0.number, e0.text, e1.first, e1.second,
                e2.firstValue, e2.secondValue, e3.leading, e3.middle, e3.trailing, e4.field2, e4.field15));
        // An object of size 4 whose field of size 8 runs past its end.
        Parcel overread = Parcel.obtain();
        Arrays.stream(new int[] {4 << 16, 1 | 8 << 16, 7, 0}).forEach(overread::writeInt);
        overread.setDataPosition(0);
        // Reading past the object's declared end raises IllegalStateException instead of returning
        // an entry.
        assertThrows(IllegalStateException.class, () -> new ParcelCreator(0).createFromParcel(overread));
    }

    private static final ManifestUtils M = ManifestUtils.INSTANCE;
    private static final String ID = "0f0e0d0c-0b0a-0908-0706-050403020100";
    private static final UpdatesConfig CONFIG = new UpdatesConfig("key", "1.0", null, null, null, null);

    @Test
    public void contrast() {
        // Lightness 0 and 100 are black and white, luminance 0 and 1, so the ratio is (1 + 0.05) /
        // (0 + 0.05) = 21.
        assertEquals(21, M.getContrastRatio(0, 100), 1e-9);
        assertEquals(72.463, M.getLighterLightness(40, 3), 1e-3);
        assertEquals(7.320, M.getDarkerLightness(50, 4), 1e-3); // the linear branch, below lightness 8
        // A lightness outside 0 to 100, or a ratio no lightness can reach from the start, returns
        // -1.
        assertEquals(of(-1.0, -1.0, -1.0, -1.0), of(M.getDarkerLightness(101, 2), M.getDarkerLightness(10, 21),
                M.getLighterLightness(-1, 2), M.getLighterLightness(90, 21)));
    }

    private static void register(String name, String parent, String metaParent) {
        // Adds or replaces the activity in the shadow package manager with both a manifest parent
        // and a parent in meta-data.
        ActivityInfo info = new ActivityInfo();
        info.packageName = "org.robolectric.default";
        info.name = name;
        info.parentActivityName = parent;
        info.metaData = new Bundle();
        info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void parentActivities() throws Exception {
        String pkg = "org.robolectric.default", host = HostActivity.class.getName();
        ComponentName self = new ComponentName(pkg, host), parent = new ComponentName(pkg, pkg + ".Parent");
        // With both set, the manifest parent a.Own wins over the meta-data one.
        register(host, "a.Own", ".Meta");
        register("a.Own", null, null);
        var activity = Robolectric.setupActivity(HostActivity.class);
        assertEquals("a.Own", M.getParentActivityName(activity, self));
        register(host, null, ".Parent"); // the activity keeps its own
        assertEquals("a.Own", M.getParentActivityIntent(activity).getComponent().getClassName());
        register(parent.getClassName(), null, null);
        // With only the meta-data parent, ".Parent" is resolved against the package; as that
        // parent has no parent of its own, the intent carries ACTION_MAIN.
        Intent main = M.getParentActivityIntentForComponent(activity, self);
        assertEquals(of(parent, Intent.ACTION_MAIN), of(main.getComponent(), main.getAction()));
        register(parent.getClassName(), null, "a.Grand");
        // Once the parent names a parent of its own, the intent has no action.
        assertNull(M.getParentActivityIntentForComponent(activity, self).getAction());
        register(host, null, "a.Missing");
        var orphan = Robolectric.setupActivity(HostActivity.class);
        // A parent that is not registered gives null, while an activity that is itself missing
        // throws.
        assertNull(M.getParentActivityIntent(orphan));
        shadowOf(orphan.getPackageManager()).removeActivity(self);
        assertThrows(IllegalArgumentException.class, () -> M.getParentActivityIntent(orphan));
    }

    @Test
    public void updateManifests() throws Exception {
        var json = new JSONObject().put("id", ID).put("commitTime", 1000);
        var bundled = M.createBundledManifest(json, CONFIG);
        // commitTime is read as epoch milliseconds and the runtime version comes from the config.
        assertEquals(of(ID, 1000L, "1.0"), of(bundled.getId().toString(), bundled.getCommitTime().getTime(), bundled.getRuntimeVersion()));
        assertNull(bundled.getAssets());
        var remote = new JSONObject("{id:'" + ID + "',createdAt:'2024-01-02T03:04:05.006Z',runtimeVersion:'2',"
                + "launchAsset:{key:'bundle'},assets:[{key:'a',fileExtension:'.png'}]}");
        var manifest = M.createRemoteManifest(remote, new ManifestHeaders(1), null, CONFIG);
        // createdAt is parsed as an ISO instant with milliseconds, and the asset list holds the
        // launch asset plus the one listed asset, hence 2.
        assertEquals(of(1704164645006L, "2", 2), of(manifest.getCreatedAt().getTime(), manifest.getRuntimeVersion(), manifest.assets().size()));
        long before = System.currentTimeMillis();
        remote.remove("assets");
        manifest = M.createRemoteManifest(remote.put("createdAt", "yesterday"), new ManifestHeaders(0), null, CONFIG);
        // An unparseable createdAt falls back to the current time, so it is no earlier than
        // before.
        assertTrue(manifest.getCreatedAt().getTime() >= before);
        assertNull(manifest.getAssetsJson());
        assertThrows(Exception.class, () -> M.createRemoteManifest(remote, new ManifestHeaders(null), null, CONFIG));
        // Header values null and 2 both fail, while 0 and 1 were accepted above.
        assertThrows(Exception.class, () -> M.createRemoteManifest(remote, new ManifestHeaders(2), null, CONFIG));
        remote.put("launchAsset", new JSONObject("{key:'a/b'}"));
        // A launch asset key holding a slash is rejected.
        assertThrows(IllegalStateException.class, () -> M.createRemoteManifest(remote, new ManifestHeaders(1), null, CONFIG));
    }

    @Test
    public void withCallback() {
        var callback = new ModifierCallback() {};
        var modifier = M.withCallback(new UiModifier(of("first")), callback);
        // The callback element is appended after the existing elements, which keep their order.
        assertEquals("first", modifier.elements.get(0));
        assertSame(callback, ((CallbackModifierElement) modifier.elements.get(1)).callback);
    }
}
