package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How a semantics value of a parent node is merged with a child's: invoke(parentValue, childValue)
 * gives the merged value.
 */
public final class SemanticsMergePolicy implements Function2<Object, Object, Object> {
    /**
     * AccessibilityClassName's policy: the parent keeps its own value;
     * a child's is not merged into it.
     */
    public static final SemanticsMergePolicy ACCESSIBILITY_CLASS_NAME = new SemanticsMergePolicy();
    /**
     * TestTagsAsResourceId's policy: the parent's value only, even where it has none;
     * the child's is dropped.
     */
    public static final SemanticsMergePolicy TEST_TAGS_AS_RESOURCE_ID = new SemanticsMergePolicy();

    private SemanticsMergePolicy() {
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue;
    }
}
