package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation, as the files that name it ContinuationCompletion see it.
 */
public interface ContinuationCompletion extends Continuation<Object> {
}
