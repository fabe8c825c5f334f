package unnamed;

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
    public final f79 startHandle;
    public final f79 endHandle;
    public final float handleWidth;
    public final float handleHeight;
    public final Function1 onChange;
    public final float startPadding;
    public final float endPadding;

    public SelectionHandlesContent(Function0 textLayout, UiModifier textStyle, long selectionStart, long selectionEnd, f79 startHandle, f79 endHandle, float handleWidth, float handleHeight, Function1 onChange, float startPadding, float endPadding, int i) {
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
        UiComposer scope = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // unb.g(1) is worked out again on each call and passed as zja.c's final argument.
        int g = unb.g(1);
        zja.c(this.textLayout, this.textStyle, this.selectionStart, this.selectionEnd, this.startHandle, this.endHandle, this.handleWidth, this.handleHeight, this.onChange, this.startPadding, this.endPadding, scope, g);
        return Unit.INSTANCE;
    }
}
