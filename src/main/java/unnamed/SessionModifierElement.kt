/*
 * A Compose modifier element that carries session and layout settings onto a ModifierNode. Compose
 * calls create once for a new node. For later compositions it uses equals and hashCode to decide
 * whether update must push changed values into the existing node. Every node is built with the
 * single resolvedTransform shared through the companion object.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SessionModifierElement(
    val session: SessionState,
    val drawStyle: DrawStyle,
    val sizeToIntrinsics: Boolean,
    val size: SizeSource?,
    val reverse: Boolean,
    val width: DimensionSpec,
    val height: DimensionSpec,
    val minLines: Boolean
) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        // The constructor receives drawStyle, and the same value is assigned again right after it.
        val node = ModifierNode(resolvedTransform, sizeToIntrinsics, size, drawStyle)
        node.session = session
        node.drawStyle = drawStyle
        node.reverse = reverse
        node.width = width
        node.height = height
        node.minLines = minLines
        return node
    }

    override fun update(node: ModifierNode) {
        // Only changes to session, drawStyle or minLines set forceRelayout. Changes to reverse,
        // width and height are copied over without setting it.
        var invalidation = false
        if (node.session != session) {
            node.session = session
            invalidation = true
        }

        if (node.drawStyle != drawStyle) {
            node.drawStyle = drawStyle
            invalidation = true
        }

        if (node.minLines != minLines) {
            node.minLines = minLines
            invalidation = true
        }

        node.reverse = reverse
        node.width = width
        node.height = height
        node.updateState(
            transform = resolvedTransform,
            size = size,
            drawStyle = drawStyle,
            sizeToIntrinsics = sizeToIntrinsics,
            forceRelayout = invalidation
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false

        if (this::class != other::class) return false

        other as SessionModifierElement

        if (session != other.session) return false
        // drawStyle is compared by identity here, while update compares it with !=. A distinct but
        // equal drawStyle therefore makes the elements unequal and runs update, but update does
        // not force a relayout for it.
        if (drawStyle !== other.drawStyle) return false
        if (sizeToIntrinsics != other.sizeToIntrinsics) return false
        if (size != other.size) return false
        if (reverse != other.reverse) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (minLines != other.minLines) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same eight fields with the usual 31 multiplier. Identical drawStyle objects
        // give identical hashes, so equal elements always hash alike.
        var result = session.hashCode()
        result = 31 * result + drawStyle.hashCode()
        result = 31 * result + sizeToIntrinsics.hashCode()
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + reverse.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minLines.hashCode()
        return result
    }

    companion object {
        /**
         * A single instance shared by all nodes this element creates.
         */
        val resolvedTransform = ElementFactory(16)
    }
}
