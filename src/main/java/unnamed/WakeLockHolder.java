package unnamed;

import android.os.PowerManager;

/**
 * Holds the one wake lock that DeviceUtils.acquireWakeLock takes; its name tags the lock.
 */
public final class WakeLockHolder {
    public static PowerManager.WakeLock wakeLock;

    private WakeLockHolder() {
    }
}
