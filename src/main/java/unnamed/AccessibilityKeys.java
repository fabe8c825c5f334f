package unnamed;

public abstract class AccessibilityKeys {
    /**
     * Shared static key instances, each built from a name, whether it matters to accessibility,
     * and a merge policy.
     */
    public static final SemanticsPropertyKey TestTagsAsResourceIdKey = new SemanticsPropertyKey("TestTagsAsResourceId", false, SemanticsMergePolicy.TEST_TAGS_AS_RESOURCE_ID);
    public static final SemanticsPropertyKey AccessibilityClassNameKey = new SemanticsPropertyKey("AccessibilityClassName", true, SemanticsMergePolicy.ACCESSIBILITY_CLASS_NAME);
}
