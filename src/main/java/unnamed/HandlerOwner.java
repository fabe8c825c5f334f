package unnamed;

import android.os.Handler;

/**
 * Owns the handler that its executors post to; the handler may be replaced at any time.
 */
public class HandlerOwner {
    public volatile Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
