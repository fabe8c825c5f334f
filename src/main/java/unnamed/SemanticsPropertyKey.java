package unnamed;

/**
 * A semantics property key: its name, whether it matters to accessibility services, and how a
 * parent's value is merged with a child's.
 */
public final class SemanticsPropertyKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final SemanticsMergePolicy mergePolicy;

    public SemanticsPropertyKey(String name, boolean isImportantForAccessibility, SemanticsMergePolicy mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    public Object merge(Object parentValue, Object childValue) {
        return mergePolicy.invoke(parentValue, childValue);
    }
}
