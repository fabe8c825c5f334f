/*
 * Binder proxy for RemoteService that passes the remote IBinder, descriptor and kind to
 * BaseBinderProxy and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BaseBinderProxy implements RemoteService {

    public RemoteBinder(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

}
