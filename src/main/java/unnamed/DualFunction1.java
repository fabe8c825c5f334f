/*
 * Joins two Function1 callbacks into one. invoke passes the same argument to first and then to
 * second, discards both results and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualFunction1 implements Function1 {
    public final int mode;
    public final Function1 first;
    public final Function1 second;

    public DualFunction1(Function1 function1, Function1 function12, int i) {
        this.mode = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.first;
        Function1 function12 = this.second;
        // Both branches make the same calls in the same order, so the value of mode does not
        // change the outcome.
        switch (i) {
            case 0:
                // If first throws, second is not called and the exception reaches the caller.
                function1.invoke(obj);
                function12.invoke(obj);
                return unit;
            default:
                function1.invoke(obj);
                function12.invoke(obj);
                return unit;
        }
    }
}
