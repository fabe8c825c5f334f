package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation.
 */
public interface ContinuationCompletion extends Continuation<Object> {
}
