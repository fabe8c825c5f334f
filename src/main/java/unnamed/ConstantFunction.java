package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The build step of DrawableColors.getCachedResult: once the awaited future is done, whatever its
 * value, it yields the value it was given.
 */
public final class ConstantFunction implements Function1 {
    public final int kind;
    public final Object value;

    public ConstantFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object input) {
        return value;
    }
}
