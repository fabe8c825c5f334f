package unnamed;

/**
 * A type that is not flexible: it has one delegate, and its copies are simple types again.
 */
public abstract class SimpleType extends UnwrappedTypeBase
{
    public abstract UnwrappedType getDelegate();

    @Override
    public abstract SimpleType makeNullableAsSpecified(boolean flag);

    @Override
    public abstract SimpleType replaceAttributes(Annotations annotations);
}
