/*
 * Holds one static composable that hands all its selection-handle arguments, including changed, to
 * the composer in one call. The composer passed in must be a UiComposerImpl, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionHandles {
    /**
     * Private, so the class is only a holder for compose.
     */
    private SelectionHandles() {
    }

    /** The selection handles composable: draws nothing, emits one node named SelectionHandles holding its arguments. */
    public static void compose(Function0 textLayout, UiModifier textStyle, long selectionStart, long selectionEnd, SelectionHandle startHandle,
            SelectionHandle endHandle, float handleWidth, float handleHeight, Function1 onChange, float startPadding, float endPadding, UiComposer composer, int changed) {
        ((UiComposerImpl) composer).emit("SelectionHandles", textLayout, textStyle, selectionStart, selectionEnd, startHandle, endHandle,
                handleWidth, handleHeight, onChange, startPadding, endPadding, changed);
    }
}
