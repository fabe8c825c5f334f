package unnamed;

import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Calls the maps SDK's map: call 1 answers the visible region, its south-west and north-east
 * corners as four doubles. A map in this process may answer directly by overriding the calls.
 */
public class MapDelegate extends BaseBinderProxy {
    public MapDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public VisibleRegion getVisibleRegion() {
        return call(1, reply -> {
            LatLng southwest = new LatLng(reply.readDouble(), reply.readDouble());
            return new VisibleRegion(new LatLngBounds(southwest, new LatLng(reply.readDouble(), reply.readDouble())));
        });
    }
}
