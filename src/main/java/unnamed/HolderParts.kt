package unnamed

import android.util.Range

// The slot contents of StateHolder's smaller kinds.

/** An audio spec: bitrate range, source format, source, sample rate range and channel count. */
class e10(
    @JvmField val bitrate: Range<Int>,
    @JvmField val sourceFormat: Int?,
    @JvmField val source: Int?,
    @JvmField val sampleRate: Range<Int>,
    @JvmField val channelCount: Int?,
)

/** A state of the given size with the values Y and Z (set by e) and the flag j0. */
class br9(@JvmField val size: Int) {
    @JvmField var Y = 0
    @JvmField var Z = 0
    @JvmField var j0 = 0

    fun e(z: Int) {
        Z = z
    }
}

/** A live event; i hands it a new value. */
fun interface l49 {
    fun i(value: Any?)
}

/** A task of the given kind on a holder. */
class ik2(@JvmField val kind: Int, @JvmField val holder: StateHolder)

/** The store of StateHolder's kind 14. */
interface um9

/** The state of StateHolder's kind 14. */
interface sx4

/** The options of StateHolder's kind 14. */
interface ox4

/** The delegate of StateHolder's kind 0. */
interface nv6

/** The handler of StateHolder's kind 0. */
interface fk
