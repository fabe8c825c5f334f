package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Simple type holding attributes, type arguments, a nullability flag and a delegate. The refiner
 * may supply a replacement during refinement.
 */
public final class SimpleTypeImpl extends SimpleType
{

    public final TypeAttributes attributes;
    public final List arguments;
    public final boolean markedNullable;
    public final UnwrappedType delegate;
    public final Function1 refiner;

    public SimpleTypeImpl(TypeAttributes typeattributes, List list, boolean flag, UnwrappedType unwrappedtype, Function1 refiner)
    {
        super();
        // These getClass calls reject null attributes, arguments and delegate with a
        // NullPointerException. The refiner is not checked.
        typeattributes.getClass();
        list.getClass();
        unwrappedtype.getClass();
        attributes = typeattributes;
        arguments = list;
        markedNullable = flag;
        delegate = unwrappedtype;
        this.refiner = refiner;
        // An ErrorType delegate is accepted only as ErrorTypeImpl. Any other error type throws,
        // and the message carries the delegate and the attributes.
        if((unwrappedtype instanceof ErrorType) && !(unwrappedtype instanceof ErrorTypeImpl))
        {
            throw new IllegalStateException((new StringBuilder("SimpleTypeImpl should not be created for error type: ")).append(unwrappedtype).append("\n").append(typeattributes).toString());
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
    public final KotlinType refine(TypeSubstitution typesubstitution)
    {
        typesubstitution.getClass();
        // A null from the refiner means no refined type applies, so this instance is kept.
        SimpleType refined = (SimpleType)refiner.invoke(typesubstitution);
        if(refined == null)
        {
            return this;
        } else
        {
            return refined;
        }
    }

    @Override
    public final UnwrappedTypeBase refineDescriptor(TypeSubstitution typesubstitution)
    {
        typesubstitution.getClass();
        // Follows the same rule as refine, with only the declared return type differing.
        SimpleType refined = (SimpleType)refiner.invoke(typesubstitution);
        if(refined == null)
        {
            return this;
        } else
        {
            return refined;
        }
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean flag)
    {
        // Unchanged nullability returns this. Otherwise this is wrapped, passing 1 when nullable
        // is requested and 0 when not.
        if(flag == markedNullable)
        {
            return this;
        }
        if(flag)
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
        // Empty annotations return this, so no wrapper is created.
        if(annotations.isEmpty())
        {
            return this;
        } else
        {
            return new AnnotatedSimpleType(this, annotations);
        }
    }
}
