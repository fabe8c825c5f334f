package unnamed;

/**
 * The composer calls that the text field composables make; UiComposerImpl is the one that runs.
 */
public interface SlotComposer extends ComposerState {
    void startRestartGroup(int key);

    /** Closes the restart group and returns its scope, whose block the caller sets to re-run it. */
    RestartScope endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    boolean changedBoolean(boolean value);

    boolean changedInt(int value);

    boolean changedInstance(Object value);

    /** The value of the composition local in force. */
    Object consume(Object local);

    void end(boolean isNode);
}
