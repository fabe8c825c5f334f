package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * kind selects the branch in logMarker: 0 treats target as a ReadyTimeoutHolder, and any other
 * value treats it as a BundleLoadState.
 */
public final class ReactMarkerListener implements ReactMarker.MarkerListener {
    public final int kind;
    public final Object target;

    public ReactMarkerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logMarker(ReactMarkerConstants marker, String tag, int instanceKey) {
        switch (this.kind) {
            case 0:
                ReadyTimeoutHolder readyTimeoutHolder = (ReadyTimeoutHolder) this.target;
                // Throws NullPointerException for a null marker before any comparison.
                marker.getClass();
                if (marker == ReactMarkerConstants.CONTENT_APPEARED) {
                    readyTimeoutHolder.handler().sendMessage(readyTimeoutHolder.handler().obtainMessage(1));
                    // Unregisters the holder's listener before the 10000 ms task is posted; every
                    // other marker is ignored.
                    ReactMarker.removeListener(readyTimeoutHolder.listener);
                    readyTimeoutHolder.handler().postDelayed(new ReadyTimeoutTask(13, readyTimeoutHolder), 10000L);
                    return;
                }
                return;
            default:
                BundleLoadState bundleLoadState = (BundleLoadState) this.target;
                marker.getClass();
                // Launches only at RUN_JS_BUNDLE_END, and only while ready is set.
                if (marker == ReactMarkerConstants.RUN_JS_BUNDLE_END && bundleLoadState.ready) {
                    CoroutineLauncher.launch(bundleLoadState.scope, null, null, new BundleLoadCoroutine(5, null, bundleLoadState), 3);
                    return;
                }
                return;
        }
    }
}
