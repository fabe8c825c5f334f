package unnamed;

/**
 * The composer as the composables see it; UiComposerImpl is the one that runs.
 */
public interface aj1 {
}
