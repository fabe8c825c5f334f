package unnamed;

/**
 * The composer as function objects receive it; UiComposerImpl is the one that runs.
 */
public interface ComposerApi {
}
