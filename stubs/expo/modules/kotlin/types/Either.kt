// Stand-in for expo.modules.kotlin.types.Either of the Expo modules core library: a value of one of
// two types; side 0 is the first type, side 1 the second.
package expo.modules.kotlin.types

class Either<A, B>(private val value: Any?, private val side: Int) {
    /** Whether the value is of the given side's type. */
    fun isSide(side: Int): Boolean = this.side == side

    /** The value as the given side's type. */
    fun get(side: Int): Any? {
        if (this.side != side) throw ClassCastException("The value is of side ${this.side}, not $side")
        return value
    }

    override fun equals(other: Any?) = other is Either<*, *> && other.side == side && other.value == value

    override fun hashCode() = 31 * side + (value?.hashCode() ?: 0)
}
