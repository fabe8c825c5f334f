package unnamed;

import android.content.Context;

/**
 * The value that DrawableColors.getCachedResult shares in the process: built once from the first
 * caller's context and an optional value (null there).
 */
public final class y01 {
    public final Context context;
    public final Object extra;

    public y01(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
    }
}
