/*
 * Wraps an ExpoComposeView's Content call as a three-argument composable lambda. It skips when
 * possible, and otherwise emits the content inside a replace group whose key depends on kind.
 */
package unnamed;

import expo.modules.kotlin.views.ExpoComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentFunction3 implements Function3 {
    public final int kind;
    public final ComposeScope content;
    public final ExpoComposeView view;

    public ComposeContentFunction3(ComposeScope content, ExpoComposeView view, int kind) {
        this.kind = kind;
        this.content = content;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerApi composerApi = (ComposerApi) obj2;
        int intValue = ((Number) obj3).intValue();
        ((ContentScope) obj).getClass();
        // Skipping is only considered when the flag bits give exactly 16 under mask 17 and the
        // composer says it is skipping.
        if ((intValue & 17) == 16) {
            ComposerState skippingComposer = (ComposerState) composerApi;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerState composer = (ComposerState) composerApi;
        composer.startReplaceGroup(this.kind == 0 ? 885733247 : 1373887891);
        this.view.Content(this.content, composer, ExpoComposeView.$stable << 3);
        // Must pair with startReplaceGroup above, or the composer's group structure is left open.
        composer.endReplaceGroup(false);
        return Unit.INSTANCE;
    }
}
