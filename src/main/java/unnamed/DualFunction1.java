package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls first and then second with the same argument and returns Unit. Both modes behave the same,
 * and if first throws, second is never called.
 */
public final class DualFunction1 implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public DualFunction1(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
