/*
 * Composable callback that draws a text field in one of two styles, chosen by isFilled. The
 * constructor captures the slot lambdas, props, colors, style and line limits. invoke reads the
 * field state, change callback and modifier from the shared StateHolder at call time and forwards
 * everything, together with the enabled, read-only and error flags from the props, to
 * FilledTextField.render or DefaultTextField.render. When the flags allow it and the composer is
 * skipping, nothing is drawn.
 */
package unnamed;

import expo.modules.ui.textfield.TextFieldProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final boolean isFilled;
    public final StateHolder state;
    public final TextFieldProps props;
    public final ValueHolder valueHolder;
    /**
     * Slot contents are stored as Function2 even though the constructor takes ContentLambda
     * values, so every ContentLambda is a Function2.
     */
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 prefixContent;
    public final Function2 suffixContent;
    public final Function2 supportingContent;
    public final Function2 placeholderContent;
    public final Function2 labelContent;
    public final Interactions interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextStyleSpec textStyle;
    public final FieldColors colors;

    public TextFieldContent(boolean isFilled, StateHolder state, TextFieldProps props, ValueHolder valueHolder, ContentLambda leadingContent, ContentLambda trailingContent, ContentLambda prefixContent, ContentLambda suffixContent, ContentLambda supportingContent, ContentLambda placeholderContent, ContentLambda labelContent, Interactions interactionSource, boolean singleLine, int maxLines, int minLines, TextStyleSpec textStyle, FieldColors colors) {
        this.isFilled = isFilled;
        this.state = state;
        this.props = props;
        this.valueHolder = valueHolder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.supportingContent = supportingContent;
        this.placeholderContent = placeholderContent;
        this.labelContent = labelContent;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Change flags; only the low two bits are checked here.
        int intValue = ((Number) obj2).intValue();
        StateHolder state = this.state;
        // These values are read and cast before the skip check, so a holder field of the wrong
        // type throws even on a skipped pass.
        QueueState queueState = (QueueState) state.queue;
        SecondaryState secondaryState = (SecondaryState) state.secondary;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Skip only when the low two bits equal 2 and the composer is skipping; values 0, 1 or 3
        // in those bits always redraw.
        if ((intValue & 3) != 2 || !composerImpl.isSkipping()) {
            boolean filled = this.isFilled;
            FieldColors fieldColors = this.colors;
            Interactions interactions = this.interactionSource;
            TextFieldProps textFieldProps = this.props;
            if (filled) {
                // Each style opens its own group with a distinct key and closes it right after its
                // render call, so the two styles keep separate groups.
                composerImpl.startGroup(1336652189);
                FieldState fieldState = (FieldState) this.state.lock;
                Function1 callback = (Function1) state.primary;
                UiModifier modifier = (UiModifier) state.extra;
                // The filled variant takes three trailing ints (0, 0, 1048576), whereas the
                // default variant takes a single 0.
                FilledTextField.render(fieldState, callback, modifier, textFieldProps.getEnabled(), textFieldProps.getReadOnly(), this.valueHolder, this.leadingContent, this.trailingContent, this.prefixContent, this.suffixContent, this.supportingContent, this.placeholderContent, this.labelContent, textFieldProps.isError(), interactions, secondaryState, queueState, this.singleLine, this.maxLines, this.minLines, this.textStyle, fieldColors, composerImpl, 0, 0, 1048576);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(1337334437);
                // Uses the same StateHolder fields as the filled branch; only the render target
                // and the trailing ints differ.
                FieldState fieldState = (FieldState) this.state.lock;
                Function1 callback = (Function1) state.primary;
                UiModifier modifier = (UiModifier) state.extra;
                DefaultTextField.render(fieldState, callback, modifier, textFieldProps.getEnabled(), textFieldProps.getReadOnly(), this.valueHolder, this.leadingContent, this.trailingContent, this.prefixContent, this.suffixContent, this.supportingContent, this.placeholderContent, this.labelContent, textFieldProps.isError(), interactions, secondaryState, queueState, this.singleLine, this.maxLines, this.minLines, this.textStyle, fieldColors, composerImpl, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both the drawing path and the skipping path.
        return Unit.INSTANCE;
    }
}
