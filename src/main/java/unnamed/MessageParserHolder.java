package unnamed;

/**
 * The parser of a message class, made from its default instance; kind is kept as given.
 */
public final class MessageParserHolder
{
    public final int kind;
    public final LiteMessage defaultInstance;

    public MessageParserHolder(int kind, LiteMessage defaultInstance)
    {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
