package unnamed;

import android.os.IBinder;

/** A polygon of the maps SDK in another process. */
public final class PolygonDelegateStub extends BaseBinderProxy implements PolygonDelegate {
    public PolygonDelegateStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
