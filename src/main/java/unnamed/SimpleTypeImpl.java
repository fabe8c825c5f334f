/*
 * Concrete SimpleType that stores attributes, type arguments, nullability, a delegate and a
 * refiner function, and rejects error-type delegates other than ErrorTypeImpl. Both refine methods
 * defer to the refiner and keep this instance when it returns null. Nullability and annotation
 * changes return this when nothing would change, and otherwise wrap it in NullableTypeWrapper or
 * AnnotatedSimpleType.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleTypeImpl extends SimpleType
{

    public final TypeAttributes attributes;
    public final List arguments;
    public final boolean markedNullable;
    public final UnwrappedType delegate;
    public final Function1 refiner;

    /**
     * A null attributes, arguments or delegate throws NullPointerException through getClass();
     * refiner is not checked, so a null refiner fails only when a refine method runs.
     */
    public SimpleTypeImpl(TypeAttributes attributes, List arguments, boolean markedNullable, UnwrappedType delegate, Function1 refiner)
    {
        super();
        attributes.getClass();
        arguments.getClass();
        delegate.getClass();
        this.attributes = attributes;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.delegate = delegate;
        this.refiner = refiner;
        // Any ErrorType delegate except ErrorTypeImpl throws, with the delegate and attributes in
        // the message.
        if((delegate instanceof ErrorType) && !(delegate instanceof ErrorTypeImpl))
        {
            throw new IllegalStateException((new StringBuilder("SimpleTypeImpl should not be created for error type: ")).append(delegate).append("\n").append(attributes).toString());
        } else
        {
            return;
        }
    }

    @Override
    public final List getArguments()
    {
        return arguments;
    }

    @Override
    public final UnwrappedType getDelegate()
    {
        return delegate;
    }

    @Override
    public final Annotations getEmptySubstitution()
    {
        Annotations.Companion.getClass();
        return Annotations.EMPTY;
    }

    @Override
    public final TypeAttributes getAttributes()
    {
        return attributes;
    }

    @Override
    public final boolean isMarkedNullable()
    {
        return markedNullable;
    }

    @Override
    public final KotlinType refine(TypeSubstitution substitution)
    {
        substitution.getClass();
        // The refiner must return a SimpleType or null; any other type throws ClassCastException
        // here.
        SimpleType refined = (SimpleType)refiner.invoke(substitution);
        if(refined == null)
        {
            return this;
        } else
        {
            return refined;
        }
    }

    @Override
    public final UnwrappedTypeBase refineDescriptor(TypeSubstitution substitution)
    {
        substitution.getClass();
        SimpleType refined = (SimpleType)refiner.invoke(substitution);
        if(refined == null)
        {
            return this;
        } else
        {
            return refined;
        }
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean nullable)
    {
        if(nullable == markedNullable)
        {
            return this;
        }
        // Passes 1 to the wrapper when nullable is requested and 0 otherwise; for example, a
        // non-null type asked to become nullable gets a wrapper built with 1.
        if(nullable)
        {
            return new NullableTypeWrapper(this, 1);
        } else
        {
            return new NullableTypeWrapper(this, 0);
        }
    }

    @Override
    public final SimpleType replaceAttributes(Annotations annotations)
    {
        annotations.getClass();
        // Empty annotations return this unchanged, so no wrapper is added when nothing would
        // change.
        if(annotations.isEmpty())
        {
            return this;
        } else
        {
            return new AnnotatedSimpleType(this, annotations);
        }
    }
}
