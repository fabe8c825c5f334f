/*
 * Wraps a SimpleType so that it carries its own Annotations, while arguments, attributes,
 * nullability and the delegate are read from the wrapped type. Each operation that yields a new
 * type (refining or changing nullability) wraps the result again, so the annotations carry over to
 * it. replaceAttributes keeps the delegate and swaps in the annotations it is given.
 */
package unnamed;

import java.util.List;

/**
 * A simple type carrying other annotations. Everything else comes from the wrapped type.
 */
public final class AnnotatedSimpleType extends SimpleType
{
    public final SimpleType delegate;
    public final Annotations annotations;

    public AnnotatedSimpleType(SimpleType delegate, Annotations annotations)
    {
        this.delegate = delegate;
        this.annotations = annotations;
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

    /**
     * Answers the wrapper's own annotations, not the delegate's.
     */
    @Override
    public Annotations getEmptySubstitution()
    {
        return annotations;
    }

    @Override
    public TypeAttributes getAttributes()
    {
        return delegate.getAttributes();
    }

    @Override
    public boolean isMarkedNullable()
    {
        return delegate.isMarkedNullable();
    }

    @Override
    public KotlinType refine(TypeSubstitution typesubstitution)
    {
        return refineDescriptor(typesubstitution);
    }

    @Override
    public UnwrappedTypeBase refineDescriptor(TypeSubstitution typesubstitution)
    {
        // The cast holds only when the delegate's refineDescriptor answers a SimpleType; otherwise
        // a ClassCastException is thrown.
        return new AnnotatedSimpleType((SimpleType) delegate.refineDescriptor(typesubstitution), annotations);
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean flag)
    {
        return new AnnotatedSimpleType(delegate.makeNullableAsSpecified(flag), annotations);
    }

    @Override
    public SimpleType replaceAttributes(Annotations annotations)
    {
        return new AnnotatedSimpleType(delegate, annotations);
    }
}
