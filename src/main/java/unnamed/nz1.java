package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The callback on the shared future of DrawableColors.getCachedResult: a failed build is dropped
 * from the cache, so that the next call builds again.
 */
public final class nz1 implements FutureCallback {
    public final x93 holder;
    public final y01 value;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public nz1(x93 holder, y01 value, Context context, int kind, boolean flag) {
        this.holder = holder;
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
        synchronized (holder.y) {
            holder.X = null;
        }
    }
}
