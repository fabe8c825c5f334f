package unnamed

// Checks, and list and text helpers, that StateHolder calls.

/** Argument checks. */
object kjb {
    @JvmStatic
    fun a(message: String, ok: Boolean) {
        if (!ok) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun b(ok: Boolean) {
        if (!ok) throw IllegalArgumentException()
    }
}

/** Fails a check with its message. */
object o28 {
    @JvmStatic
    fun u(message: String) {
        throw IllegalStateException(message)
    }
}

/** Fails when an object is not in the state the call needs. */
object ux9 {
    @JvmStatic
    fun r() {
        throw IllegalStateException()
    }
}

/** The empty list. */
object ju2 {
    @JvmField val x: List<Any?> = emptyList()
}

object td1 {
    /** The first n items. */
    @JvmStatic
    fun k0(n: Int, items: Iterable<*>): List<Any?> = items.take(n)

    /** The list with the item appended. */
    @JvmStatic
    fun c0(list: Collection<*>, item: Any?): List<Any?> = list + item
}

object ud1 {
    /** The size of a collection, or the default for another iterable. */
    @JvmStatic
    fun g(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** A list of the one item. */
    @JvmStatic
    fun <T> q(item: T): List<T> = listOf(item)
}

object dv0 {
    @JvmStatic
    fun j(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}

object d79 {
    /** The int that the text spells, or null. */
    @JvmStatic
    fun u(text: String): Int? = text.toIntOrNull()
}
