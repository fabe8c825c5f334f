package unnamed

/** A modifier, as the files that name it ix5 see it. */
interface ix5

/** One modifier: an immutable list of elements; then joins two, chain appends one. */
open class UiModifier(@JvmField val elements: List<Any?>) : ix5 {
    fun then(other: UiModifier): UiModifier = UiModifier(elements + other.elements)

    fun chain(element: Any?): UiModifier = UiModifier(elements + element)

    override fun equals(other: Any?): Boolean = other is UiModifier && elements == other.elements

    override fun hashCode(): Int = elements.hashCode()
}
