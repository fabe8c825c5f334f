package unnamed;

import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;

/** Calls a ground overlay of the maps SDK: call 1 answers its position as two doubles. */
public final class GroundOverlayDelegateStub extends BaseBinderProxy implements GroundOverlayDelegate {
    public GroundOverlayDelegateStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public LatLng getPosition() {
        return call(1, reply -> new LatLng(reply.readDouble(), reply.readDouble()));
    }
}
