package unnamed;

/**
 * The modifier element that carries a ModifierCallback.
 */
public final class CallbackModifierElement {
    public final ModifierCallback callback;

    public CallbackModifierElement(ModifierCallback callback) {
        this.callback = callback;
    }
}
