/*
 * Sends a location across a binder. onLocationChanged writes the interface token and the wrapped
 * location, then makes transaction 1 synchronously, with flags 0. After that it rethrows any
 * exception the receiving side wrote into the reply.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the maps SDK's location listener: call 1 carries the location in an object wrapper. */
public class OnLocationChangeListenerStub extends BaseBinderProxy {
    public OnLocationChangeListenerStub(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public void onLocationChanged(Location location) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(ObjectWrapperUtils.wrap(location));
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
