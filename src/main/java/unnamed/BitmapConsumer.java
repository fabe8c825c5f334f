package unnamed;

import android.graphics.Bitmap;

/**
 * Takes a bitmap.
 */
public interface BitmapConsumer {
    void accept(Bitmap bitmap);
}
