package unnamed;

import android.os.IBinder;

/** A circle of the maps SDK in another process. */
public final class CircleDelegateStub extends BaseBinderProxy implements CircleDelegate {
    public CircleDelegateStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
