package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Kotlin descriptors of Java classes, through Kotlin's own reflection entry points.
 */
public final class ReflectionTypes
{
    private ReflectionTypes()
    {
    }

    /** The non-null Kotlin type of the class. */
    public static KType typeOf(Class type)
    {
        return Reflection.typeOf(type);
    }

    /** The Kotlin class of the class. */
    public static KClass classOf(Class type)
    {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
