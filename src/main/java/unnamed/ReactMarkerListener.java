/*
 * Listens to React Native markers and acts on a single marker type chosen by kind. Kind 0 waits
 * for CONTENT_APPEARED and drives a ReadyTimeoutHolder. Any other kind waits for RUN_JS_BUNDLE_END
 * and starts a coroutine for a BundleLoadState. target must have the type that its kind expects,
 * or the cast in logMarker throws ClassCastException.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public final class ReactMarkerListener implements ReactMarker.MarkerListener {
    public final int kind;
    public final Object target;

    public ReactMarkerListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void logMarker(ReactMarkerConstants reactMarkerConstants, String str, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ReadyTimeoutHolder readyTimeoutHolder = (ReadyTimeoutHolder) obj;
                // getClass throws on a null marker before the comparison.
                reactMarkerConstants.getClass();
                if (reactMarkerConstants == ReactMarkerConstants.CONTENT_APPEARED) {
                    // Sends message 1 to the holder's handler, removes the holder's listener so
                    // later markers are ignored, and then schedules a ReadyTimeoutTask 10000 ms
                    // later on the same handler.
                    readyTimeoutHolder.handler().sendMessage(readyTimeoutHolder.handler().obtainMessage(1));
                    ReactMarker.removeListener(readyTimeoutHolder.listener);
                    readyTimeoutHolder.handler().postDelayed(new ReadyTimeoutTask(13, readyTimeoutHolder), 10000L);
                    return;
                }
                return;
            default:
                BundleLoadState bundleLoadState = (BundleLoadState) obj;
                reactMarkerConstants.getClass();
                // Requires both the bundle-end marker and the ready flag. If the flag is false
                // when the bundle ends, nothing is launched and this listener does not retry.
                if (reactMarkerConstants == ReactMarkerConstants.RUN_JS_BUNDLE_END && bundleLoadState.ready) {
                    CoroutineLauncher.launch(bundleLoadState.scope, null, null, new BundleLoadCoroutine(5, null, bundleLoadState), 3);
                    return;
                }
                return;
        }
    }
}
