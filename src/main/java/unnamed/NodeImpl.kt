/*
 * A Compose modifier node that holds its settings in plain fields. update overwrites all nine at
 * once, without comparing them to the values already held.
 */
package unnamed

import androidx.compose.ui.Modifier

// What a NodeImpl is set up with; the caller hands each in.

interface ElementScope

interface ShapeSpec

interface TextStyleSpec

interface PainterSpec

interface AlignmentMode

interface SizeSpec

class NodeImpl : Modifier.Node() {
    var scope: ElementScope? = null
    var shapeSpec: ShapeSpec? = null
    var textStyle: TextStyleSpec? = null
    var painter: PainterSpec? = null
    /**
     * alignment and sizeSpec are lateinit, so reading either before the first update throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alignment: AlignmentMode
    lateinit var sizeSpec: SizeSpec
    var enabled = false
    var clipToBounds = false
    var reverseLayout = false

    /**
     * Each argument replaces its field as given; no relayout or redraw is requested here.
     */
    fun update(
        scope: ElementScope?,
        shapeSpec: ShapeSpec?,
        textStyle: TextStyleSpec?,
        painter: PainterSpec?,
        alignment: AlignmentMode,
        sizeSpec: SizeSpec,
        enabled: Boolean,
        clipToBounds: Boolean,
        reverseLayout: Boolean,
    ) {
        this.scope = scope
        this.shapeSpec = shapeSpec
        this.textStyle = textStyle
        this.painter = painter
        this.alignment = alignment
        this.sizeSpec = sizeSpec
        this.enabled = enabled
        this.clipToBounds = clipToBounds
        this.reverseLayout = reverseLayout
    }
}
