package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BaseBinderProxy implements RemoteService {

    public RemoteBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
