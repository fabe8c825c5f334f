package unnamed;

/**
 * A result that a SuspendOperation keeps in its continuation across a suspension; the caller's.
 */
public interface StepResult
{
}
