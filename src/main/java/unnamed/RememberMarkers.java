package unnamed;

public final class RememberMarkers {
    /** The composer's one empty-slot marker. */
    public static final EmptySentinel EMPTY = ComposerDefaults.EMPTY;

    private RememberMarkers() {
    }
}
