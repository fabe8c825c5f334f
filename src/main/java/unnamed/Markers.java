package unnamed;

public final class Markers {
    /** The state of a Waiter that waits and is claimed by one suspension. */
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "CLAIMED";
        }
    };

    private Markers() {
    }
}
