package unnamed;

/**
 * The error type of this type model, the one error type that SimpleTypeImpl accepts as delegate.
 */
public final class ErrorTypeImpl extends ErrorType
{
    public ErrorTypeImpl(String message, boolean markedNullable)
    {
        super(message, markedNullable);
    }
}
