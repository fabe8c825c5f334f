package unnamed;

/**
 * The composer as content lambdas receive it; UiComposerImpl is the one that runs.
 */
public interface UiComposer {
}
