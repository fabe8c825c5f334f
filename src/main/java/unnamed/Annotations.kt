package unnamed

/**
 * The annotations on a type; [EMPTY] when it has none.
 */
class Annotations(val annotations: List<Any>) {
    fun isEmpty(): Boolean = annotations.isEmpty()

    companion object {
        @JvmField
        val EMPTY = Annotations(emptyList())
    }
}
