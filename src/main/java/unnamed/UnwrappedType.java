package unnamed;

/**
 * A type that stands for itself rather than for a lazily computed one; it can be copied with other
 * nullability or annotations.
 */
public abstract class UnwrappedType extends KotlinType
{
    public abstract UnwrappedType makeNullableAsSpecified(boolean flag);

    public abstract UnwrappedType replaceAttributes(Annotations annotations);
}
