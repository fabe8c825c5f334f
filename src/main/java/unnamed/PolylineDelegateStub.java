package unnamed;

import android.os.IBinder;

/** A polyline of the maps SDK in another process. */
public final class PolylineDelegateStub extends BaseBinderProxy implements PolylineDelegate {
    public PolylineDelegateStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
