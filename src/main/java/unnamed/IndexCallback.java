package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tells, for an index, whether it is the state's current one.
 */
public final class IndexCallback implements Function1<Object, Object> {
    public final IndexState state;
    public final int kind;

    public IndexCallback(IndexState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((Number) index).intValue() == state.current();
    }
}
