package unnamed;

import expo.modules.ui.SemanticRoleType;

/**
 * For each semantic role type, by ordinal, the case (1 to 4) that maps it to a semantics role.
 */
public final class RoleSwitchMap {
    public static final int[] $SwitchMap$expo$modules$ui$SemanticRoleType = new int[SemanticRoleType.values().length];

    static {
        $SwitchMap$expo$modules$ui$SemanticRoleType[SemanticRoleType.CHECKBOX.ordinal()] = 1;
        $SwitchMap$expo$modules$ui$SemanticRoleType[SemanticRoleType.RADIO_BUTTON.ordinal()] = 2;
        $SwitchMap$expo$modules$ui$SemanticRoleType[SemanticRoleType.SWITCH.ordinal()] = 3;
        $SwitchMap$expo$modules$ui$SemanticRoleType[SemanticRoleType.TAB.ordinal()] = 4;
    }

    private RoleSwitchMap() {
    }
}
