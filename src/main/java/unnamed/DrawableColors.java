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
import java.util.concurrent.Executor;

public abstract class DrawableColors {
    public static final Object lock = new Object();

    public static boolean initialized;
    public static Method cachedMethod;

    /**
     * A null drawable, or any type other than these two, yields null. ColorStateListDrawable is
     * only checked on API 29 and above.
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

        x93 cacheHolder = j37.y.x;
        Context context2 = context;

        // The shared future is created once and cached on the holder.
        synchronized (cacheHolder.y) {
            future = (FluentFuture) cacheHolder.X;
            // The check sits under the lock, so concurrent first callers build the loader chain
            // only once.
            if (future == null) {
                y01 loader = new y01(context2, null);
                FluentFuture chain = FluentFuture.from((ListenableFuture) cacheHolder.Y);
                aa mapper = new aa(24, loader);
                ListenableFuture result = Futures.transform(chain, new kk(23, mapper), MoreExecutors.directExecutor());
                // It is stored before the callback is registered, so later callers reuse it.
                cacheHolder.X = result;
                Futures.addCallback(result, new nz1(cacheHolder, loader, context2, 29, false), MoreExecutors.directExecutor());
                future = Futures.nonCancellationPropagating(result);
            }
        }

        pv0 resultMapper = new pv0(5);
        Executor executor = MoreExecutors.directExecutor();
        return Futures.transform(future, new f39(20, resultMapper), executor);
    }
    /**
     * Reverses zig-zag encoding, e.g. 0→0, 1→-1, 2→1, 3→-2.
     */
    public static int decodeZigZag(int i) {
        return (i >>> 1) ^ -(i & 1);
    }
}
