package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/** A ground overlay of the maps SDK. */
public interface GroundOverlayDelegate extends IInterface {
    LatLng getPosition();
}
