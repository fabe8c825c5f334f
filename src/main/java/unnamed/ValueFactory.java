package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a value on each call; a Kotlin function of no arguments, so that it serves as one.
 */
public interface ValueFactory extends Function0<Object>
{
}
