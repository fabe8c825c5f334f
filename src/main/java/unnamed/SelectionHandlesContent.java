package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every handle argument so the whole set can later be replayed as a two-argument callback.
 */
public final class SelectionHandlesContent implements Function2 {
    public final Function0 textLayout;
    public final UiModifier textStyle;
    public final long selectionStart;
    public final long selectionEnd;
    public final SelectionHandle startHandle;
    public final SelectionHandle endHandle;
    public final float handleWidth;
    public final float handleHeight;
    public final Function1 onChange;
    public final float startPadding;
    public final float endPadding;

    public SelectionHandlesContent(Function0 textLayout, UiModifier textStyle, long selectionStart, long selectionEnd, SelectionHandle startHandle, SelectionHandle endHandle, float handleWidth, float handleHeight, Function1 onChange, float startPadding, float endPadding, int changed) {
        this.textLayout = textLayout;
        this.textStyle = textStyle;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.handleWidth = handleWidth;
        this.handleHeight = handleHeight;
        this.onChange = onChange;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    /**
     * The first argument must be a UiComposer and the second an Integer. Any other type throws
     * ClassCastException, and a null second argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are worked out again on each call and passed as the final argument.
        SelectionHandles.compose(this.textLayout, this.textStyle, this.selectionStart, this.selectionEnd, this.startHandle, this.endHandle, this.handleWidth, this.handleHeight, this.onChange, this.startPadding, this.endPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
