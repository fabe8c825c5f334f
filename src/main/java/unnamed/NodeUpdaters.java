package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Writes settings onto the node of the node group being composed.
 */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    /** Writes value with setter when the node is new or the value differs from the last one written. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(UiComposer composer, Object value, Function2 setter) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        Object previous = impl.rememberedValue();
        if (impl.inserting || !Objects.equals(previous, value)) {
            impl.updateRememberedValue(value);
            setter.invoke(impl.currentNode(), value);
        }
    }

    /** Runs the initializer once, on the node just created. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void init(UiComposer composer, Function1 initializer) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.inserting) {
            initializer.invoke(impl.currentNode());
        }
    }
}
