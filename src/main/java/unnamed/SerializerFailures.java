package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Failure helper of the generated serializers. */
public final class SerializerFailures {
    private SerializerFailures() {
    }

    /** Throws for an element index that the descriptor does not hold. */
    public static void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }
}
