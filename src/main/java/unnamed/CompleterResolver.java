package unnamed;

/**
 * Attaches the completer of a future; answers a tag that describes it.
 */
public interface CompleterResolver {
    Object attach(ResultCompleter completer);
}
