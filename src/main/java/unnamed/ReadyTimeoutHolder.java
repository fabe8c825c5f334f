package unnamed;

import android.os.Handler;

import com.facebook.react.bridge.ReactMarker;

/**
 * Waits for React Native's content to appear. Its listener, registered at construction, sends
 * message 1 to the handler on CONTENT_APPEARED, then posts the ready-timeout task, which sends
 * message 2 ten seconds later. What each message does is up to the handler the caller hands in.
 */
public final class ReadyTimeoutHolder {
    public final ReactMarker.MarkerListener listener = new ReactMarkerListener(0, this);
    private final Handler handler;

    public ReadyTimeoutHolder(Handler handler) {
        this.handler = handler;
        ReactMarker.addListener(listener);
    }

    public Handler handler() {
        return handler;
    }
}
