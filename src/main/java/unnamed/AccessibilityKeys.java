package unnamed;

public abstract class AccessibilityKeys {
    /**
     * Shared static key instances, each built from a name, a flag and a wj8 value.
     */
    public static final bk8 TestTagsAsResourceIdKey = new bk8("TestTagsAsResourceId", false, wj8.k0);
    public static final bk8 AccessibilityClassNameKey = new bk8("AccessibilityClassName", true, wj8.j0);
}
