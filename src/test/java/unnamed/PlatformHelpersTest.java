package unnamed;

import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DeviceUtils.*;
import static unnamed.DrawableColors.*;
import static unnamed.PlatformHelpers.*;

import android.app.*;
import android.content.*;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.*;
import android.hardware.camera2.CameraManager;
import android.os.*;
import com.google.common.util.concurrent.Futures;
import expo.modules.location.services.LocationTaskService;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final CopyOption[] NONE = {};

    @Test
    public void moveAndCopyFiles() throws Exception {
        var a = Files.writeString(Files.createTempDirectory("ph").resolve("a"), "x");
        var b = a.resolveSibling("b");
        var c = a.resolveSibling("c");
        moveFile(a, b, NONE);
        copyFile(b, c, NONE);
        assertEquals(of(false, "x", "x"), of(Files.exists(a), Files.readString(b), Files.readString(c)));
        assertThrows(FileAlreadyExistsException.class, () -> copyFile(b, c, NONE));
    }

    private static String describe(NotificationChannel c) {
        return c.getId() + "|" + c.getName() + "|" + c.getImportance();
    }

    @Test
    public void notificationsAndDates() {
        Notification.Builder builder = createNotificationBuilder(Robolectric.setupService(LocationTaskService.class), "loc");
        assertTrue(enableColorized(builder).build().extras.getBoolean(Notification.EXTRA_COLORIZED));
        assertFalse(disableColorized(builder).build().extras.getBoolean(Notification.EXTRA_COLORIZED));
        assertEquals("loc", builder.build().getChannelId());
        NotificationChannel other = createNotificationChannel("id", "Name");
        setChannelDescription(other);
        assertEquals(of("expo-observe-background|Metrics dispatch|2", "com.google.android.gms.availability|Av|4", "id|Name|2"),
                of(describe(createMetricsDispatchChannel()), describe(createAvailabilityChannel("Av")), describe(other)));
        assertEquals("Background location notification channel", other.getDescription());
        assertEquals("2024-02-03", formatIsoDate(LocalDateTime.of(2024, 2, 3, 4, 5)));
        assertEquals(OffsetDateTime.of(1970, 1, 1, 0, 0, 1, 0, ZoneOffset.UTC), toUtcOffsetDateTime(Instant.ofEpochSecond(1)));
    }

    @Test
    public void receiversGetBroadcasts() {
        List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent intent) { got.add(intent.getAction()); }
        };
        registerReceiverWithFlags(context, receiver, new IntentFilter("one"), Context.RECEIVER_EXPORTED);
        registerNotExportedReceiver(new com.facebook.react.bridge.ReactApplicationContext(context), receiver, new IntentFilter("two"));
        for (String action : new String[] {"one", "two", "three"}) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(of("one", "two"), got);
    }

    @Test
    public void clipOut() {
        List<Object> cut = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override public boolean clipOutRect(Rect rect) { return cut.add(rect); }
            @Override public boolean clipOutPath(android.graphics.Path path) { return cut.add(path); }
        };
        Rect rect = new Rect();
        android.graphics.Path path = new android.graphics.Path();
        clipOutRect(canvas, rect);
        clipOutPath(canvas, path);
        assertEquals(of(rect, path), cut);
    }

    @Test
    public void wakeLockIsTakenOnce() {
        WakeLockHolder.wakeLock = null;
        acquireWakeLock(context);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        acquireWakeLock(context);
        assertSame(lock, WakeLockHolder.wakeLock);
        assertEquals(of(true, false, "unnamed.WakeLockHolder"), of(lock.isHeld(), shadowOf(lock).isReferenceCounted(), shadowOf(lock).getTag()));
    }

    private static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xFFFFFFFFL;
    }

    @Test
    public void deviceBitsAndZigZag() {
        assertEquals(of(0, 1, 2, 3), of(classifyFlags(new Lightness(-1f), 0), classifyFlags(Lightness.ZERO, 2),
                classifyFlags(new Lightness(-0.5f), 1), classifyFlags(new Lightness(3f), 1)));
        assertEquals(pack(6f, -3f), multiplyFloatPairs(pack(2f, -1.5f), pack(3f, 2f)));
        assertEquals(of(0, -1, 1, -2, Integer.MIN_VALUE), of(decodeZigZag(0), decodeZigZag(1),
                decodeZigZag(2), decodeZigZag(3), decodeZigZag(-1)));
    }

    @Test
    public void drawableColors() {
        assertEquals(ColorStateList.valueOf(Color.RED), toColorStateList(new ColorDrawable(Color.RED)));
        ColorStateList list = ColorStateList.valueOf(Color.BLUE);
        assertEquals(Color.BLUE, toColorStateList(new ColorStateListDrawable(list)).getDefaultColor());
        assertNull(toColorStateList(new ShapeDrawable()));
    }

    @Test
    public void cachedResult() throws Exception {
        x93 holder = j37.y.x;
        Object ready = holder.Y;
        holder.X = null;
        holder.Y = Futures.immediateFailedFuture(new IllegalStateException());
        assertThrows(Exception.class, () -> getCachedResult(context).get());
        assertNull(holder.X);
        holder.Y = ready;
        Future<?> first = getCachedResult(context), second = getCachedResult(new ContextWrapper(context));
        assertNotSame(first, second);
        assertSame(context, ((y01) second.get()).context);
        assertSame(first.get(), second.get());
    }

    @Test
    public void cameraEventsReachTheLatestCallback() {
        List<String> got = new ArrayList<>();
        List<Runnable> posted = new ArrayList<>();
        CameraAvailabilityDispatcher dispatcher = new CameraAvailabilityDispatcher(posted::add, null);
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
        StretchEdgeEffect effect = new StretchEdgeEffect(context);
        assertEquals(2f, effect.scale, 0f);
        for (Runnable act : new Runnable[] {() -> effect.onPull(0.5f), () -> effect.onPull(0.5f, 0.5f), () -> effect.onAbsorb(9), effect::onRelease}) {
            effect.pullDistance = 5f;
            act.run();
            assertEquals(0f, effect.pullDistance, 0f);
        }
    }

    // The object header takes the long form (0xFFFF, then the size), each field the short one.
    @SuppressWarnings("unchecked")
    private static <T> T read(int type, Object... idsAndValues) {
        Parcel fields = Parcel.obtain();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            Parcel value = Parcel.obtain();
            if (idsAndValues[i + 1] instanceof String text) {
                value.writeString(text);
            } else {
                value.writeInt((Integer) idsAndValues[i + 1]);
            }
            fields.writeInt((Integer) idsAndValues[i] | value.dataSize() << 16);
            fields.appendFrom(value, 0, value.dataSize());
        }
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF4F45);
        p.writeInt(fields.dataSize());
        p.appendFrom(fields, 0, fields.dataSize());
        p.setDataPosition(0);
        return (T) new ParcelCreator(type).createFromParcel(p);
    }

    @Test
    public void parcelEntries() {
        IntStringEntry e0 = read(0, 2, "old", 9, "skip", 1, 7, 2, "new");
        StringPairEntry e1 = read(1, 2, "b", 1, "a");
        StringPairValue e2 = read(2, 1, "c", 3, 4, 2, "d");
        StringIntStringEntry e3 = read(3, 3, 5, 1, "x", 2, "y");
        StringFieldsEntry e4 = read(7, 1, "no", 2, "two", 15, "15", 16, "no");
        assertEquals(of(7, "new", "a", "b", "c", "d", "x", 5, "y", "two", "15"), of(e0.number, e0.text, e1.first, e1.second,
                e2.firstValue, e2.secondValue, e3.leading, e3.middle, e3.trailing, e4.field2, e4.field15));
        Object[] entries = {e0, e1, e2, e3, e4};
        for (int type = 0; type < 5; type++) {
            assertEquals(entries[type].getClass(), new ParcelCreator(type).newArray(1).getClass().getComponentType());
        }
        // An object of size 4 whose one field, of size 8, runs past its end.
        Parcel overread = Parcel.obtain();
        for (int value : new int[] {4 << 16, 1 | 8 << 16, 7, 0}) {
            overread.writeInt(value);
        }
        overread.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> new ParcelCreator(0).createFromParcel(overread));
    }
}
