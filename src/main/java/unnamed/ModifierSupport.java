/*
 * A static helper for chaining UI modifiers; it holds no state.
 */
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** modifier followed by other. */
    public static UiModifier apply(UiModifier modifier, UiModifier other) {
        return modifier.then(other);
    }
}
