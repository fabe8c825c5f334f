package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the shared value of DrawableColors.getCachedResult to each caller's answer: the value itself.
 */
public final class pv0 implements Function1 {
    public final int kind;

    public pv0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return input;
    }
}
