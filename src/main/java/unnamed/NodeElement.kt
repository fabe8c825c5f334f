/*
 * Describes a modifier node by nine settings: create copies them onto a fresh NodeImpl, update
 * pushes them onto a reused node, and equals and hashCode compare the same nine fields so two
 * elements with equal settings count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that creates a [NodeImpl] and copies its settings onto it.
 */
private class NodeElement(
    private val scope: ElementScope?,
    private val shapeSpec: ShapeSpec?,
    private val textStyle: TextStyleSpec?,
    private val painter: PainterSpec?,
    private val alignment: AlignmentMode,
    private val sizeSpec: SizeSpec,
    private val clipToBounds: Boolean,
    private val reverseLayout: Boolean,
    private val enabled: Boolean,
) : ModifierNodeElement<NodeImpl>() {
    /**
     * Builds a new node. update brings an existing node up to date from the same nine fields.
     */
    override fun create(): NodeImpl = NodeImpl().apply {
        this.sizeSpec = this@NodeElement.sizeSpec
        this.alignment = this@NodeElement.alignment
        this.clipToBounds = this@NodeElement.clipToBounds
        this.reverseLayout = this@NodeElement.reverseLayout
        this.textStyle = this@NodeElement.textStyle
        this.painter = this@NodeElement.painter
        this.shapeSpec = this@NodeElement.shapeSpec
        this.enabled = this@NodeElement.enabled
        this.scope = this@NodeElement.scope
    }

    override fun update(node: NodeImpl) {
        // node.update takes the arguments in its own order, with enabled before clipToBounds and
        // reverseLayout; the three Booleans sit next to each other, so swapping them would still
        // compile.
        node.update(scope, shapeSpec, textStyle, painter, alignment, sizeSpec, enabled, clipToBounds, reverseLayout)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || NodeElement::class.java != other.javaClass) return false
        other as NodeElement
        // alignment is compared by identity while the other fields use equals, so two distinct but
        // equal alignment objects make the elements unequal.
        return this.sizeSpec == other.sizeSpec &&
                this.alignment === other.alignment &&
                this.clipToBounds == other.clipToBounds &&
                this.reverseLayout == other.reverseLayout &&
                this.textStyle == other.textStyle &&
                this.painter == other.painter &&
                this.shapeSpec == other.shapeSpec &&
                this.enabled == other.enabled &&
                this.scope == other.scope
    }

    override fun hashCode(): Int {
        // Folds the same nine fields with multiplier 31 so equal elements hash alike; the Boolean
        // fields go through HashUtils.combine.
        val base = HashUtils.combine(
            HashUtils.combine(
                (this.alignment.hashCode() + this.sizeSpec.hashCode() * 31) * 31,
                31,
                this.clipToBounds
            ),
            31,
            this.reverseLayout,
        )
        // A null textStyle, painter, shapeSpec or scope contributes 0 to the hash.
        val withTextStyle = (base + (textStyle?.hashCode() ?: 0)) * 31
        val withPainter = (withTextStyle + (painter?.hashCode() ?: 0)) * 31
        val withEnabled = HashUtils.combine((withPainter + (shapeSpec?.hashCode() ?: 0)) * 31, 31, this.enabled)
        return withEnabled + (scope?.hashCode() ?: 0)
    }
}
