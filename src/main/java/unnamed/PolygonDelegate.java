package unnamed;

import android.os.IInterface;

/** A polygon of the maps SDK, known here only by its binder. */
public interface PolygonDelegate extends IInterface {
}
