package unnamed;

/**
 * The state of a future whose completer is attached once.
 */
public final class FutureChainState {
    public ResultCompleter completer;
}
