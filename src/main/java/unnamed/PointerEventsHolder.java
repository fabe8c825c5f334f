/*
 * Answers getPointerEvents according to classId, reading value as a different type for each id.
 * Ids 0 and 1 turn a view's block-gestures flag into AUTO or NONE, ids 2 and 3 delegate to another
 * holder, and any other id returns value cast to PointerEvents.
 */
package unnamed;

import android.view.ViewGroup;

public final class PointerEventsHolder implements ReactPointerEventsView {
    public final int classId;
    public Object value;

    public PointerEventsHolder(int classId) {
        this.classId = classId;
    }

    @Override
    public final PointerEvents getPointerEvents() {
        switch (this.classId) {
            case 0:
                // A true flag gives AUTO and a false one gives NONE; a value of any other type
                // throws ClassCastException.
                return ((GestureBlockingView) this.value).getBlockGestures$react_native_screens_release() ? PointerEvents.AUTO : PointerEvents.NONE;
            case 1:
                return ((GestureBlockingLayout) this.value).getBlockGestures$react_native_screens_release() ? PointerEvents.AUTO : PointerEvents.NONE;
            case 2:
                PointerEventsHolder pointerEventsHolder = (PointerEventsHolder) this.value;
                // A holder whose value is still null answers NONE.
                return pointerEventsHolder != null ? pointerEventsHolder.getPointerEvents() : PointerEvents.NONE;
            case 3:
                PointerEventsHolder pointerEventsHolder2 = (PointerEventsHolder) this.value;
                return pointerEventsHolder2 != null ? pointerEventsHolder2.getPointerEvents() : PointerEvents.NONE;
            default:
                return (PointerEvents) this.value;
        }
    }

    public PointerEventsHolder(ViewGroup view, int classId) {
        this.classId = classId;
        this.value = view;
    }

    /**
     * The no-argument form fixes id 4 with BOX_NONE, so it answers BOX_NONE until value is
     * reassigned.
     */
    public PointerEventsHolder() {
        this.classId = 4;
        this.value = PointerEvents.BOX_NONE;
    }
}
