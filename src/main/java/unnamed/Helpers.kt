package unnamed

// Checks, and list and text helpers, that StateHolder calls.

/** Argument checks. */
object ArgumentChecks {
    @JvmStatic
    fun checkArgument(message: String, ok: Boolean) {
        if (!ok) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkArgument(ok: Boolean) {
        if (!ok) throw IllegalArgumentException()
    }
}

/** Fails a check with its message. */
object CheckFailure {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}

/** Fails when an object is not in the state the call needs. */
object StateFailure {
    @JvmStatic
    fun fail() {
        throw IllegalStateException()
    }
}

object CollectionSizes {
    /** The size of a collection, or the default for another iterable. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object TextConcat {
    @JvmStatic
    fun join(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
