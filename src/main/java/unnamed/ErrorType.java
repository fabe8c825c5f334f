/*
 * Base of unresolved types. A message and a nullability flag are its only state, and the
 * substitution and refinement queries answer this same object or empty defaults. Only a change of
 * nullability or of annotations builds a new wrapper, and the message doubles as its string form.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A type that could not be resolved; its message says why. It has no arguments, attributes or
 * annotations, and refines to itself.
 */
public abstract class ErrorType extends SimpleType
{
    public final String message;
    public final boolean markedNullable;

    protected ErrorType(String message, boolean markedNullable)
    {
        this.message = message;
        this.markedNullable = markedNullable;
    }

    @Override
    public List getArguments()
    {
        return Collections.emptyList();
    }

    /**
     * Its own delegate, so unwrapping stops here.
     */
    @Override
    public UnwrappedType getDelegate()
    {
        return this;
    }

    @Override
    public Annotations getEmptySubstitution()
    {
        return Annotations.EMPTY;
    }

    @Override
    public TypeAttributes getAttributes()
    {
        return TypeAttributes.EMPTY;
    }

    @Override
    public boolean isMarkedNullable()
    {
        return markedNullable;
    }

    @Override
    public KotlinType refine(TypeSubstitution typesubstitution)
    {
        return this;
    }

    @Override
    public UnwrappedTypeBase refineDescriptor(TypeSubstitution typesubstitution)
    {
        return this;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean flag)
    {
        // Asking for the nullability it already has answers this. Otherwise it wraps this with 1
        // for nullable and 0 for not; for example, false on a nullable error type wraps it with 0.
        return flag == markedNullable ? this : new NullableTypeWrapper(this, flag ? 1 : 0);
    }

    @Override
    public SimpleType replaceAttributes(Annotations annotations)
    {
        // Always a new wrapper, even for empty annotations.
        return new AnnotatedSimpleType(this, annotations);
    }

    @Override
    public String toString()
    {
        return message;
    }
}
