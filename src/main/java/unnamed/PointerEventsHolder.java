package unnamed;

import android.view.ViewGroup;

/**
 * classId decides how value is read. Ids 0 and 1 return AUTO when getBlockGestures is true, ids 2
 * and 3 delegate to another holder, and any other id returns value itself.
 */
public final class PointerEventsHolder implements an7 {
    public final int classId;
    public Object value;

    public PointerEventsHolder(int i) {
        this.classId = i;
    }

    @Override
    public final px6 getPointerEvents() {
        switch (this.classId) {
            case 0:
                return ((mh2) this.value).getBlockGestures$react_native_screens_release() ? px6.AUTO : px6.NONE;
            case 1:
                return ((nh2) this.value).getBlockGestures$react_native_screens_release() ? px6.AUTO : px6.NONE;
            case 2:
                PointerEventsHolder pointerEventsHolder = (PointerEventsHolder) this.value;
                // A missing delegate yields NONE, so with the one-argument constructor ids 2 and 3
                // report NONE.
                return pointerEventsHolder != null ? pointerEventsHolder.getPointerEvents() : px6.NONE;
            case 3:
                PointerEventsHolder pointerEventsHolder2 = (PointerEventsHolder) this.value;
                return pointerEventsHolder2 != null ? pointerEventsHolder2.getPointerEvents() : px6.NONE;
            default:
                return (px6) this.value;
        }
    }

    public PointerEventsHolder(ViewGroup view, int i) {
        this.classId = i;
        this.value = view;
    }

    /**
     * Uses id 4, so getPointerEvents always returns BOX_NONE unless value is reassigned.
     */
    public PointerEventsHolder() {
        this.classId = 4;
        this.value = px6.BOX_NONE;
    }
}
