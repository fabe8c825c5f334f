package unnamed;

/**
 * A semantics property key: its name, whether it matters to accessibility services, and how a
 * parent's value is merged with a child's.
 */
public final class bk8 {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final wj8 mergePolicy;

    public bk8(String name, boolean isImportantForAccessibility, wj8 mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    public Object merge(Object parentValue, Object childValue) {
        return mergePolicy.invoke(parentValue, childValue);
    }
}
