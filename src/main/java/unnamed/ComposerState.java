package unnamed;

/**
 * The composer calls that function objects make; UiComposerImpl is the one that runs.
 */
public interface ComposerState {
    boolean shouldExecute(int flags, boolean parametersChanged);

    boolean getSkipping();

    void skipToGroupEnd();

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void startReplaceGroup(int key);

    void endReplaceGroup(boolean isNode);
}
