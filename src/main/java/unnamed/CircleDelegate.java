package unnamed;

import android.os.IInterface;

/** A circle of the maps SDK, known here only by its binder. */
public interface CircleDelegate extends IInterface {
}
