package unnamed;

/** The stages of a fetch response that callers wait for. */
public enum ResponseStage {
    BODY_COMPLETED
}
