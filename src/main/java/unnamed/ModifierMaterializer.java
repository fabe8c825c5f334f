package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * The modifier a node is given. No element of this program composes content of its own, so the
     * modifier is already material.
     */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
