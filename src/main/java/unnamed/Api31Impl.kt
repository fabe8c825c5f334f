package unnamed

import android.content.Context

/**
 * Reads, on API 31 and later, the flags that ReflectionCache.createHelper keeps: those of the
 * context's application.
 */
object Api31Impl {
    fun getFlags(context: Context): Int = context.applicationInfo.flags
}
