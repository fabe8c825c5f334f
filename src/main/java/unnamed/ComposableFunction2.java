/*
 * Serves as the composable lambda for a selection list, where kind 0 draws the header and every
 * other kind draws the body. Both branches read the current index from the shared IndexState and
 * pass the ItemHolder along. Both skip straight to the group end when the composer reports no work
 * for the given flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2 {
    public final int kind;
    public final ItemHolder holder$delegate;
    public final IndexState scope;

    public ComposableFunction2(IndexState scope, ItemHolder holder, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.holder$delegate = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerApi headerComposerApi = (ComposerApi) obj;
                int headerFlags = ((Number) obj2).intValue();
                ComposerState headerComposer = (ComposerState) headerComposerApi;
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide if the
                // group must run; otherwise the composer skips its contents.
                if (!headerComposer.shouldExecute(headerFlags & 1, (headerFlags & 3) != 2)) {
                    headerComposer.skipToGroupEnd();
                } else {
                    SelectionHeader.INSTANCE.render(this.scope.current(), ModifierSupport.apply(EmptyModifier.INSTANCE, SelectionList.headerModifier), this.holder$delegate.content, headerComposer, 3120);
                }
                return Unit.INSTANCE;
            default:
                ComposerApi bodyComposerApi = (ComposerApi) obj;
                int bodyFlags = ((Number) obj2).intValue();
                ComposerState bodyComposer = (ComposerState) bodyComposerApi;
                if (!bodyComposer.shouldExecute(1 & bodyFlags, (bodyFlags & 3) != 2)) {
                    bodyComposer.skipToGroupEnd();
                } else {
                    UiModifier modifier = ModifierSupport.apply(EmptyModifier.INSTANCE, SelectionList.bodyModifier);
                    int current = this.scope.current();
                    // Tracks the scope as a composition input so that a different IndexState
                    // forces a fresh callback below.
                    boolean changed = bodyComposer.changed(this.scope);
                    Object callback = bodyComposer.rememberedValue();
                    // Recreate the callback only when the scope changed or nothing is remembered yet.
                    if (changed || callback == ComposerDefaults.EMPTY) {
                        callback = new IndexCallback(this.scope, 0);
                        bodyComposer.updateRememberedValue(callback);
                    }
                    // Hands the body a callback that was either just created or reused from the
                    // composer's slot, so it stays the same instance while the scope is unchanged.
                    SelectionList.content(modifier, current, (Function1) callback, this.holder$delegate, bodyComposer, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
