package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that blocks gestures while {@code blockGestures} is set.
 */
public class nh2 extends FrameLayout {
    private boolean blockGestures;

    public nh2(Context context) {
        super(context);
    }

    public boolean getBlockGestures$react_native_screens_release() {
        return blockGestures;
    }

    public void setBlockGestures$react_native_screens_release(boolean blockGestures) {
        this.blockGestures = blockGestures;
    }
}
