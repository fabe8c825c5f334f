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
        if (!(obj instanceof PairView)) {
            return false;
        }

        PairView other = (PairView) obj;
        Object otherFirst = other.getFirst();
        return ObjectsUtils.equal(first, otherFirst) && ObjectsUtils.equal(second, other.getSecond());
    }

    @Override
    public final int hashCode() {
        Object firstValue = first;
        int secondHash = 0;
        int firstHash = firstValue == null ? 0 : firstValue.hashCode();
        Object secondValue = second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        return firstHash * 0x1F + secondHash;
    }
}
