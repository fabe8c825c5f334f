package unnamed;

import android.graphics.Bitmap;

/** Told of a map snapshot; the caller hands it in. */
public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap snapshot);
}
