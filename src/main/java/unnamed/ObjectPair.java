/*
 * Immutable pair of two nullable objects that compares equal to any PairView with equal
 * components.
 */
package unnamed;

public final class ObjectPair implements PairView {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return first;
    }

    @Override
    public final Object getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any PairView, not only ObjectPair, so other implementations must hash the same
        // way for hash-based collections to work.
        if (!(obj instanceof PairView)) {
            return false;
        }

        PairView other = (PairView) obj;
        return ObjectsUtils.equal(first, other.getFirst()) && ObjectsUtils.equal(second, other.getSecond());
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0; a first hash of 1 and a second of 2 give 1 * 31 + 2 = 33.
        int secondHash = 0;
        int firstHash = first == null ? 0 : first.hashCode();
        if (second != null) {
            secondHash = second.hashCode();
        }

        return firstHash * 31 + secondHash;
    }
}
