package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Objects;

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
     * on the vk5.b() executor.
     */
    public static q41 getCachedResult(Context context) {
        Objects.requireNonNull(context);
        fc5 future;

        x93 cacheHolder = j37.y.x;
        Context context2 = context;

        // The shared future is created once and cached on the holder.
        synchronized (cacheHolder.y) {
            future = (at3) cacheHolder.X;
            // The check sits under the lock, so concurrent first callers build the loader chain
            // only once.
            if (future == null) {
                y01 loader = new y01(context2, null);
                at3 chain = at3.a((fc5) cacheHolder.Y);
                aa mapper = new aa(24, loader);
                q41 result = zbb.r(chain, new kk(23, mapper), vk5.b());
                // It is stored before the callback is registered, so later callers reuse it.
                cacheHolder.X = result;
                zbb.c(result, new nz1(cacheHolder, loader, context2, 29, false), vk5.b());
                future = zbb.k(result);
            }
        }

        pv0 resultMapper = new pv0(5);
        th2 executor = vk5.b();
        return zbb.r(future, new f39(20, resultMapper), executor);
    }
    /**
     * Reverses zig-zag encoding, e.g. 0→0, 1→-1, 2→1, 3→-2.
     */
    public static int decodeZigZag(int i) {
        return (i >>> 1) ^ -(i & 1);
    }
}
