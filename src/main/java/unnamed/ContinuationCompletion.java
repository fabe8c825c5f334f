package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A Kotlin continuation, under the name that the first-commit files give it.
 */
public interface ContinuationCompletion extends Continuation<Object>
{
}
