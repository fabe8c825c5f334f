package unnamed;

import android.content.Context;

/**
 * The value that DrawableColors.getCachedResult shares in the process: built once from the first
 * caller's context and an optional value (null there).
 */
public final class SharedContextValue {
    public final Context context;
    public final Object extra;

    public SharedContextValue(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
    }
}
