package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The caller's suspend function that a SuspendContinuation resumes: run is entered again with a
 * null argument and the continuation, which holds the saved state.
 */
public interface SuspendBody
{
    Object run(Object arg, Continuation<Object> continuation);
}
