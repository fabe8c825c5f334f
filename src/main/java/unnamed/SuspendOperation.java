package unnamed;

/**
 * The caller's suspend function that a DelegateContinuation resumes: call is entered again with a
 * null argument and the continuation, which holds the saved state.
 */
public interface SuspendOperation
{
    Object call(Object arg, ContinuationCompletion continuation);
}
