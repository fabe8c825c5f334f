package unnamed

import androidx.compose.ui.Modifier

// What a SessionModifierElement carries; the caller hands each in.

interface SessionState

interface DrawStyle

interface SizeSource

interface DimensionSpec

/** The transform that every session node shares, by its kind. */
class ElementFactory(@JvmField val kind: Int)

/** The node of a SessionModifierElement: the settings it lays out with, and how often it asked for a new layout. */
class ModifierNode(
    var transform: ElementFactory,
    var sizeToIntrinsics: Boolean,
    var size: SizeSource?,
    var drawStyle: DrawStyle,
) : Modifier.Node() {
    lateinit var session: SessionState
    var reverse = false
    var width: DimensionSpec? = null
    var height: DimensionSpec? = null
    var minLines = false
    var relayouts = 0
        private set

    fun updateState(
        transform: ElementFactory,
        size: SizeSource?,
        drawStyle: DrawStyle,
        sizeToIntrinsics: Boolean,
        forceRelayout: Boolean,
    ) {
        this.transform = transform
        this.size = size
        this.drawStyle = drawStyle
        this.sizeToIntrinsics = sizeToIntrinsics
        if (forceRelayout) relayouts++
    }
}
