package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper, tagged with the kind of its user.
 */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
