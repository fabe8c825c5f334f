package unnamed;

public final class unb {
    private unb() {
    }

    /**
     * The changed flags for replaying a call with its stored arguments. Only the force bit (bit 0) is
     * passed, and it passes as it is.
     */
    public static int g(int flags) {
        return flags;
    }
}
