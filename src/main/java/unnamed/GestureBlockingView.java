/*
 * A FrameLayout holding a gesture-blocking flag that callers toggle through the getter and setter
 * below.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that blocks gestures while {@code blockGestures} is set.
 */
public class GestureBlockingView extends FrameLayout {
    /**
     * False until the setter is called.
     */
    private boolean blockGestures;

    public GestureBlockingView(Context context) {
        super(context);
    }

    public boolean getBlockGestures$react_native_screens_release() {
        return blockGestures;
    }

    /**
     * Only records the flag; no layout or redraw follows from setting it.
     */
    public void setBlockGestures$react_native_screens_release(boolean blockGestures) {
        this.blockGestures = blockGestures;
    }
}
