package unnamed;

/**
 * The read side of a generated message.
 */
public interface LiteMessageView
{
}
