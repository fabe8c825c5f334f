package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How a semantics value of a parent node is merged with a child's: invoke(parentValue, childValue)
 * gives the merged value.
 */
public final class wj8 implements Function2<Object, Object, Object> {
    /** The parent keeps its own value; a child's is not merged into it. */
    public static final wj8 j0 = new wj8(0);
    /** The parent's value where it has one, otherwise the child's. */
    public static final wj8 k0 = new wj8(1);

    private final int kind;

    private wj8(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        if (kind == 0) {
            return parentValue;
        }
        return parentValue != null ? parentValue : childValue;
    }
}
