package unnamed;

public final class ComposerSentinels {
    /** The composer's one empty-slot marker. */
    public static final EmptyMarker EMPTY = ComposerDefaults.EMPTY;

    private ComposerSentinels() {
    }
}
