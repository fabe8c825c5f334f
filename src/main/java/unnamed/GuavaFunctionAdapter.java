package unnamed;

import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Guava Function that applies a Kotlin function, so that it can transform a future.
 */
public class GuavaFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public GuavaFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object input) {
        return function.invoke(input);
    }
}
