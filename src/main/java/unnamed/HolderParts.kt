package unnamed

import android.util.Range

// The slot contents of StateHolder's smaller kinds.

/** An audio spec: bitrate range, source format, source, sample rate range and channel count. */
class AudioSpec(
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

/** A live event; setValue hands it a new value. */
fun interface LiveEvent {
    fun setValue(value: Any?)
}

/** A task of the given kind on a holder. */
class HolderTask(@JvmField val kind: Int, @JvmField val holder: StateHolder)

/** The store of StateHolder's kind 14. */
interface HolderStore

/** The state of StateHolder's kind 14. */
interface HolderState

/** The options of StateHolder's kind 14. */
interface HolderOptions

/** The delegate of StateHolder's kind 0. */
interface HolderDelegate

/** The handler of StateHolder's kind 0. */
interface HolderHandler
