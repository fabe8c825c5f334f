package unnamed;

/**
 * The substitution a type is refined against; the caller hands it in and the refiner reads it.
 */
public interface TypeSubstitution
{
}
