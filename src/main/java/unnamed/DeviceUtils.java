/*
 * Keeps one partial wake lock in WakeLockHolder's static field, creating it only when none is
 * held, and adds two pure helpers: a two-bit classification of a Lightness value and an int, and
 * per-component multiplication of float pairs packed into longs.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class DeviceUtils {
    public static void acquireWakeLock(Context context) {
        PowerManager.WakeLock wakeLock = WakeLockHolder.wakeLock;
        // A released or missing lock falls through and is replaced, so repeated calls never stack
        // locks.
        if (wakeLock != null && wakeLock.isHeld()) {
            return;
        }
        Object systemService = context.getSystemService("power");
        // Calling getClass() throws NullPointerException when the service is null, before the
        // cast.
        systemService.getClass();
        PowerManager.WakeLock newWakeLock = ((PowerManager) systemService).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WakeLockHolder.class.getCanonicalName());
        // Without reference counting, one release frees the lock however many acquires happened.
        newWakeLock.setReferenceCounted(false);
        newWakeLock.acquire();
        WakeLockHolder.wakeLock = newWakeLock;
    }

    // Bit 0: lightness is at least ZERO; bit 1: i equals 1.
    public static final int classifyFlags(Lightness lightness, int i) {
        boolean atLeastZero = ObjectsUtils.compare(lightness.value, Lightness.ZERO.value) >= 0;
        boolean isOne = i == 1;
        // Example: lightness at ZERO with i = 1 gives 3; below ZERO with i = 0 gives 0.
        if (isOne && atLeastZero) {
            return 3;
        }
        if (atLeastZero) {
            return 1;
        }
        return isOne ? 2 : 0;
    }

    // Multiplies two pairs of floats packed into the high and low 32 bits of a long, component by component.
    public static final long multiplyFloatPairs(long a, long b) {
        float highProduct = Float.intBitsToFloat((int) (a >> 32)) * Float.intBitsToFloat((int) (b >> 32));
        float lowProduct = Float.intBitsToFloat((int) (a & 4294967295L)) * Float.intBitsToFloat((int) (b & 4294967295L));
        long high = Float.floatToRawIntBits(highProduct);
        // The low product is masked so its sign extension cannot overwrite the high half; (2f, 3f)
        // times (4f, 0.5f) yields (8f, 1.5f).
        return (Float.floatToRawIntBits(lowProduct) & 4294967295L) | (high << 32);
    }
}
