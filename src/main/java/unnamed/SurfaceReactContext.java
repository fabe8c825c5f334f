package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

/** The React context that map views live in: the surface they belong to and its event dispatcher. */
public class SurfaceReactContext extends ReactApplicationContext {
    public final int surfaceId;
    public final EventDispatcher dispatcher = new EventDispatcher();

    public SurfaceReactContext(Context base, int surfaceId) {
        super(base);
        this.surfaceId = surfaceId;
    }
}
