/*
 * Turns a drawable into a ColorStateList, hands each caller its own future mapped from one shared
 * cached future, and decodes zig-zag encoded integers. The shared future lives on the holder's
 * cache, and its lock guards both the check and the first build, so concurrent first calls build
 * it only once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Method;
import java.util.Objects;

public abstract class DrawableColors {
    public static final Object lock = new Object();

    public static boolean initialized;
    public static Method cachedMethod;

    /**
     * Returns null for any drawable that is not one of the two handled kinds, and also for a null
     * drawable, because instanceof is false for null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        else if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }
    /**
     * The context must be non-null. The result is a new future, mapped from the shared cached one
     * on the MoreExecutors.directExecutor() executor.
     */
    public static ListenableFuture getCachedResult(Context context) {
        Objects.requireNonNull(context);
        ListenableFuture future;

        SharedFutureCache cache = SharedFutureCacheHolder.INSTANCE.cache;

        // The shared future is created once and cached on the holder.
        synchronized (cache.lock) {
            future = (FluentFuture) cache.sharedFuture;
            // Only the first caller finds no cached future and builds the chain; every later
            // caller reuses the stored one.
            if (future == null) {
                SharedContextValue loader = new SharedContextValue(context, null);
                FluentFuture chain = FluentFuture.from((ListenableFuture) cache.awaitedFuture);
                ConstantFunction mapper = new ConstantFunction(24, loader);
                ListenableFuture result = Futures.transform(chain, new GuavaFunctionAdapter(23, mapper), MoreExecutors.directExecutor());
                cache.sharedFuture = result;
                Futures.addCallback(result, new ClearCacheOnFailureCallback(cache, loader, context, 29, false), MoreExecutors.directExecutor());
                // The non-cancellation-propagating wrapper keeps a cancel on this caller's mapped
                // future from reaching the cached future.
                future = Futures.nonCancellationPropagating(result);
            }
        }

        IdentityFunction resultMapper = new IdentityFunction(5);
        return Futures.transform(future, new GuavaFunctionAdapter(20, resultMapper), MoreExecutors.directExecutor());
    }
    public static int decodeZigZag(int i) {
        // Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For example, with i = 3: 3 >>> 1 is 1, -(3 & 1)
        // is -1, and 1 ^ -1 is -2.
        return (i >>> 1) ^ -(i & 1);
    }
}
