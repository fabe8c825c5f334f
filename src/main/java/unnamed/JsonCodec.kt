package unnamed

import expo.modules.ui.SpacerProps

object JsonCodec {
    /** Draws nothing: emits one node named Spacer holding its arguments. */
    @JvmStatic fun Spacer(scope: Scope, props: SpacerProps, composer: aj1, changed: Int) =
        (composer as UiComposerImpl).emit("Spacer", scope, props, changed)
}
