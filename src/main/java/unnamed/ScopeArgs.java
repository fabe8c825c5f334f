package unnamed;

/**
 * The scopes handed to content, at most one in each slot; bit i of defaults leaves slot i empty.
 */
public final class ScopeArgs {
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopeArgs(Object first, Object second, Object third, int defaults) {
        this.first = (defaults & 1) != 0 ? null : first;
        this.second = (defaults & 2) != 0 ? null : second;
        this.third = (defaults & 4) != 0 ? null : third;
    }
}
