package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/** Calls a ground overlay of the maps SDK: call 1 answers its position as two doubles. */
public final class GroundOverlayDelegateStub extends BaseBinderProxy implements GroundOverlayDelegate {
    public GroundOverlayDelegateStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    @Override
    public LatLng getPosition() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return new LatLng(reply.readDouble(), reply.readDouble());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
