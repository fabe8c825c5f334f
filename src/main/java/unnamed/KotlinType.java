package unnamed;

import java.util.List;

/**
 * A type of the Kotlin type model: its arguments, attributes, annotations and nullability, and its
 * refinement against a substitution.
 */
public abstract class KotlinType
{
    public abstract List getArguments();

    public abstract TypeAttributes getAttributes();

    /** The annotations on this type. */
    public abstract Annotations getEmptySubstitution();

    public abstract boolean isMarkedNullable();

    public abstract KotlinType refine(TypeSubstitution typesubstitution);
}
