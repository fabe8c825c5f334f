package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    /** Fails with the message unless the state holds. */
    public static void checkState(String message, boolean holds) {
        if (!holds) {
            throw new IllegalStateException(message);
        }
    }
}
