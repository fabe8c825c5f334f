package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the shared value of DrawableColors.getCachedResult to each caller's answer: the value itself.
 */
public final class IdentityFunction implements Function1 {
    public final int kind;

    public IdentityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return input;
    }
}
