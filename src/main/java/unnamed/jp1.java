package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A Kotlin continuation, under the name that the first-commit files give it.
 */
public interface jp1 extends Continuation<Object>
{
}
