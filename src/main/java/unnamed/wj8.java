package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How a semantics value of a parent node is merged with a child's: invoke(parentValue, childValue)
 * gives the merged value.
 */
public final class wj8 implements Function2<Object, Object, Object> {
    /** The parent keeps its own value; a child's is not merged into it. */
    public static final wj8 j0 = new wj8();
    /** The parent's value only, even where it has none; the child's is dropped. */
    public static final wj8 k0 = new wj8();

    private wj8() {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
