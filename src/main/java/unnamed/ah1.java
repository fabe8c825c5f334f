package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Failure helper of the generated serializers. */
public final class ah1 {
    private ah1() {
    }

    /** Throws for an element index that the descriptor does not hold. */
    public static void e(int index) {
        throw new UnknownFieldException(index);
    }
}
