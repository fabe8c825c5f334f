package unnamed;

/**
 * An unwrapped type whose refinement is again an unwrapped type.
 */
public abstract class UnwrappedTypeBase extends UnwrappedType
{
    public abstract UnwrappedTypeBase refineDescriptor(TypeSubstitution typesubstitution);
}
