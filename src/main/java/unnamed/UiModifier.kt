package unnamed

/** A modifier. */
interface ModifierChain {
    fun then(other: ModifierChain): ModifierChain
}

/** One modifier: an immutable list of elements; then joins two, chain appends one. */
open class UiModifier(@JvmField val elements: List<Any?>) : ModifierChain {
    /** A new modifier with element appended. */
    fun chain(element: Any?): UiModifier = UiModifier(elements + element)

    fun then(other: UiModifier): UiModifier = UiModifier(elements + other.elements)

    override fun then(other: ModifierChain): ModifierChain = then(other as UiModifier)

    override fun equals(other: Any?): Boolean = other is UiModifier && elements == other.elements

    override fun hashCode(): Int = elements.hashCode()
}
