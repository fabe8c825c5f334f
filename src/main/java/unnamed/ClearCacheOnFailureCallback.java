package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The callback on the shared future of DrawableColors.getCachedResult: a failed build is dropped
 * from the cache, so that the next call builds again.
 */
public final class ClearCacheOnFailureCallback implements FutureCallback {
    public final SharedFutureCache cache;
    public final SharedContextValue value;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public ClearCacheOnFailureCallback(SharedFutureCache cache, SharedContextValue value, Context context, int kind, boolean flag) {
        this.cache = cache;
        this.value = value;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        synchronized (cache.lock) {
            cache.sharedFuture = null;
        }
    }
}
