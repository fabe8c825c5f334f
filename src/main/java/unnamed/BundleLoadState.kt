package unnamed

import com.facebook.react.bridge.ReactMarker
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the JS bundle may be reported as loaded. Once ready is set, its listener (registered at
 * construction) launches BundleLoadCoroutine in scope when React Native reports RUN_JS_BUNDLE_END;
 * that coroutine runs onBundleLoaded, which the caller hands in.
 */
class BundleLoadState(@JvmField val scope: CoroutineScope, @JvmField val onBundleLoaded: suspend () -> Unit) {
    @JvmField
    var ready = false

    @JvmField
    val listener = ReactMarkerListener(1, this)

    init {
        ReactMarker.addListener(listener)
    }
}
