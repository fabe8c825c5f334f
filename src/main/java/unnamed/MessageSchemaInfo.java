package unnamed;

/**
 * A message class's schema: its default instance, the encoded layout and the objects it names,
 * kept as given.
 */
public final class MessageSchemaInfo
{
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects)
    {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
