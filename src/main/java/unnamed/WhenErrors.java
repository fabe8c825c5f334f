package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    /** Throws for a value that no branch of an exhaustive choice matched. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
