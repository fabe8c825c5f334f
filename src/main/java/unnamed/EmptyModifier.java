/*
 * One shared modifier over an empty element list.
 */
package unnamed;

import java.util.Collections;

/**
 * The modifier with no element.
 */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    /**
     * Private, so INSTANCE stays the only EmptyModifier.
     */
    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
