package unnamed;

public final class ComposerDefaults {
    /** The composer's one empty-slot marker. */
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerDefaults() {
    }
}
