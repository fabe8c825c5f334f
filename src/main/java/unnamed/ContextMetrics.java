package unnamed;

import android.content.Context;

/**
 * Display metrics of a context: x is the screen density.
 */
public final class ContextMetrics {
    public final float x;

    public ContextMetrics(float x) {
        this.x = x;
    }

    public static ContextMetrics of(Context context) {
        return new ContextMetrics(context.getResources().getDisplayMetrics().density);
    }
}
