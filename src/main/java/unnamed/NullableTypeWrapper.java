/*
 * All type data except nullability is forwarded from the wrapped simple type.
 */
package unnamed;

import java.util.List;

/**
 * A simple type seen with other nullability: nullable is 1 for a nullable copy and 0 for a
 * non-null one. Everything else comes from the wrapped type.
 */
public class NullableTypeWrapper extends SimpleType
{
    public final SimpleType delegate;
    public final int nullable;

    public NullableTypeWrapper(SimpleType delegate, int nullable)
    {
        this.delegate = delegate;
        this.nullable = nullable;
    }

    @Override
    public List getArguments()
    {
        return delegate.getArguments();
    }

    @Override
    public UnwrappedType getDelegate()
    {
        return delegate;
    }

    @Override
    public Annotations getEmptySubstitution()
    {
        return delegate.getEmptySubstitution();
    }

    @Override
    public TypeAttributes getAttributes()
    {
        return delegate.getAttributes();
    }

    @Override
    public boolean isMarkedNullable()
    {
        // Only 1 counts as nullable; 0, or any other value, reads as not nullable.
        return nullable == 1;
    }

    @Override
    public KotlinType refine(TypeSubstitution typesubstitution)
    {
        return refineDescriptor(typesubstitution);
    }

    /**
     * Refines the wrapped type and wraps the result with the same flag. The cast requires the
     * refined delegate to be a SimpleType.
     */
    @Override
    public UnwrappedTypeBase refineDescriptor(TypeSubstitution typesubstitution)
    {
        return new NullableTypeWrapper((SimpleType) delegate.refineDescriptor(typesubstitution), nullable);
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean flag)
    {
        // Returns this when the flag already matches. Otherwise it builds a new wrapper around the
        // same delegate: for example, asking a wrapper holding 1 for false gives a new wrapper
        // holding 0.
        return flag == isMarkedNullable() ? this : new NullableTypeWrapper(delegate, flag ? 1 : 0);
    }

    /**
     * The annotations wrap this wrapper rather than the delegate, so the nullability is kept.
     */
    @Override
    public SimpleType replaceAttributes(Annotations annotations)
    {
        return new AnnotatedSimpleType(this, annotations);
    }
}
