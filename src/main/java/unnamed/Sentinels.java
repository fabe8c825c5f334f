package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sentinels {
    /** The state of a CompletionNode whose waiter is claimed; it renders nothing. */
    public static final ContentSlot EMPTY = new ContentSlot("EMPTY") {
        @Override
        public void render(Object args, UiComposer composer, int changed) {
        }

        @Override
        public void renderWith(ScopeArgs args, Function1<?, ?> callback, UiComposer composer, int changed) {
        }
    };

    private Sentinels() {
    }
}
