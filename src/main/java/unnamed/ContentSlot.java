package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Composable content that ContentSwitch renders, with its config; the caller hands it in.
 */
public abstract class ContentSlot {
    public final Config config;

    protected ContentSlot(Object config) {
        this.config = new Config(config);
    }

    /** Renders with args, a ScopeArgs or an ItemScopeArgs. */
    public abstract void render(Object args, UiComposer composer, int changed);

    /** Renders with args and a callback that the content calls. */
    public abstract void renderWith(ScopeArgs args, Function1<?, ?> callback, UiComposer composer, int changed);

    public record Config(Object value) {
    }
}
