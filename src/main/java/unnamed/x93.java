package unnamed;

import com.google.common.util.concurrent.Futures;

/**
 * Process-wide cache of DrawableColors.getCachedResult: y is its lock, X the shared future once
 * built, and Y the future the build waits on (done from the start).
 */
public final class x93 {
    public final Object y = new Object();
    public Object X;
    public Object Y = Futures.immediateVoidFuture();
}
