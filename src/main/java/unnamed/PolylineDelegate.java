package unnamed;

import android.os.IInterface;

/** A polyline of the maps SDK, known here only by its binder. */
public interface PolylineDelegate extends IInterface {
}
