package unnamed;

public final class PositionMath {
    private PositionMath() {
    }

    /** The position of item index of count items. */
    public static int resolve(PositionState state, int index, int count) {
        if (index <= 0) {
            return state.start;
        }
        return index >= count - 1 ? state.end : state.middle;
    }
}
