package unnamed;

import com.google.common.util.concurrent.Futures;

/**
 * Process-wide cache of DrawableColors.getCachedResult: lock guards it, sharedFuture is the shared
 * future once built, and awaitedFuture the future the build waits on (done from the start).
 */
public final class SharedFutureCache {
    public final Object lock = new Object();
    public Object sharedFuture;
    public Object awaitedFuture = Futures.immediateVoidFuture();
}
