/*
 * Collects static one-call wrappers over platform APIs. They cover moving and copying files,
 * building and colorizing notifications, creating notification channels, formatting dates,
 * registering broadcast receivers and clipping a canvas. Each method forwards its arguments to a
 * single platform call and keeps no state, so the methods can be called in any order. Callers must
 * still meet the API level that each wrapped call needs, such as channel-based notifications.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.location.services.LocationTaskService;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformHelpers {
    /**
     * Any IOException from Files.move reaches the caller as a declared checked exception.
     */
    public static void moveFile(Path source, Path target, CopyOption[] options) throws IOException {
        Files.move(source, target, options);
    }

    public static void doNothing() {
    }

    /**
     * Returns the same builder that setColorized returns, so the call can be chained.
     */
    public static Notification.Builder disableColorized(Notification.Builder builder) {
        return builder.setColorized(false);
    }

    /**
     * Unlike moveFile, this method declares no checked exception. Any IOException from Files.copy
     * still escapes unchanged through sneakyThrow, so callers cannot assume only unchecked
     * exceptions leave it.
     */
    public static void copyFile(Path source, Path target, CopyOption[] options) {
        try {
            Files.copy(source, target, options);
        } catch (Throwable th) {
            // sneakyThrow always throws before it can return. The throw keyword here only marks
            // this path as ending.
            throw sneakyThrow(th);
        }
    }

    public static Notification.Builder enableColorized(Notification.Builder builder) {
        return builder.setColorized(true);
    }

    /**
     * Takes the service as the context and the channel id that the notification will post to. The
     * channel must exist before the notification is shown.
     */
    public static Notification.Builder createNotificationBuilder(LocationTaskService service, String channelId) {
        return new Notification.Builder(service, channelId);
    }

    /**
     * Returns only the channel object with a fixed id and low importance. It takes effect once
     * passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createMetricsDispatchChannel() {
        return new NotificationChannel("expo-observe-background", "Metrics dispatch", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // High importance lets notifications on this channel make sound and show as heads-up. Only
        // the display name varies between calls.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Same low importance as the metrics channel, but the caller supplies both id and name.
     */
    public static NotificationChannel createNotificationChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * ISO_LOCAL_DATE drops the time part and keeps year, month and day joined by hyphens.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * Keeps the same instant and expresses it with a zero offset.
     */
    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Background location notification channel");
    }

    /**
     * Passes flags straight through, for example Context.RECEIVER_EXPORTED or
     * Context.RECEIVER_NOT_EXPORTED.
     */
    public static void registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    /**
     * Removes the path's area from the current clip, so later drawing lands only outside it until
     * the canvas is restored.
     */
    public static void clipOutPath(Canvas canvas, android.graphics.Path path) {
        canvas.clipOutPath(path);
    }

    public static void clipOutRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

    public static void registerNotExportedReceiver(ReactApplicationContext reactApplicationContext, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Broadcasts from other apps do not reach this receiver.
        reactApplicationContext.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
