// Stand-in for the modifier params records of the expo-ui library (expo.modules.ui): each carries the
// fields its getters return; a nullable field may be left out of the params map.
package expo.modules.ui

import androidx.compose.foundation.layout.IntrinsicSize
import expo.modules.kotlin.types.Either

data class ToggleableParams(val value: Boolean, val role: SemanticRoleType? = null)

enum class SemanticRoleType { CHECKBOX, SWITCH, RADIO_BUTTON, TAB }

data class MenuAnchorParams(val type: MenuAnchorType, val enabled: Boolean)

enum class MenuAnchorType { PRIMARY_NOT_EDITABLE, PRIMARY_EDITABLE, SECONDARY_EDITABLE }

data class SizeParams(val width: Float, val height: Float)

data class FillMaxSizeParams(val fraction: Float)

data class FillMaxWidthParams(val fraction: Float)

data class FillMaxHeightParams(val fraction: Float)

data class ComposeWidthParams(val width: Either<Int, IntrinsicSizeType>? = null)

enum class IntrinsicSizeType {
    MIN, MAX;

    fun toComposeIntrinsicSize(): IntrinsicSize = if (this == MIN) IntrinsicSize.Min else IntrinsicSize.Max
}

data class HeightParams(val height: Float)

data class DefaultMinSizeParams(val minWidth: Float? = null, val minHeight: Float? = null)
