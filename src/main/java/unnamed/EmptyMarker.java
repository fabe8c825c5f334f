package unnamed;

/**
 * The value a slot holds before anything is remembered in it.
 */
public final class EmptyMarker implements EmptySentinel {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
