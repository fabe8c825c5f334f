package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

// The decorated field's parts: its modifier elements, layout node and locals, and the composables
// that the text field files call. Each composable draws nothing: it emits one node named after
// itself, holding the arguments it was given.

/** Passed-in parts of a decorated field, handed on to its layout node and modifiers. */
interface FieldStyle

interface FocusState

interface PaddingSpec

interface TransformSpec

interface FieldRenderer

interface HostContext

interface BrushSpec

interface SharedHolder

/** How the field's text scrolls and spaces its lines. */
interface ScrollRule

enum class LayoutOrientation { Vertical, Horizontal }

enum class SurfaceDefaults { DEFAULT }

/** What a decorated field is made of; the caller hands it in. */
class FieldSpec(
    @JvmField val focusRequester: Any?,
    @JvmField val outerModifier: ModifierChain,
    @JvmField val innerModifier: ModifierChain,
    @JvmField val contentHolder: ContentHolder,
    @JvmField val decorationSource: Any?,
    @JvmField val layoutHandle: Any?,
) {
    class ContentHolder(@JvmField val modifier: Any?)
}

/** The spacing rule of a field spec, single line or not. */
class SpacingRule(@JvmField val spec: FieldSpec, @JvmField val singleLine: Boolean) : ScrollRule

class FocusHandler(@JvmField val spec: FieldSpec)

/** The layout node of a decorated field, with every value it lays out with. */
class FieldLayoutNode(
    @JvmField val spec: FieldSpec,
    @JvmField val singleLine: Boolean,
    @JvmField val style: FieldStyle,
    @JvmField val state: ValState,
    @JvmField val shapeSpec: ShapeSpec?,
    @JvmField val transformSpec: TransformSpec?,
    @JvmField val scope: CompositionScope,
    @JvmField val context: HostContext?,
    @JvmField val background: BrushSpec?,
    @JvmField val fontSpec: TextStyleSpec?,
    @JvmField val paddingSpec: PaddingSpec?,
) : FieldRenderer

object BrushHolder {
    /** No brush. */
    @JvmField val none: BrushSpec = object : BrushSpec {}
}

/** The coroutine scope of a composition; work launched in it runs until the scope is cancelled. */
class CompositionScope(override val coroutineContext: CoroutineContext) : CoroutineScope

object CompositionScopes {
    @JvmStatic
    fun createScope(composer: SlotComposer): CompositionScope = CompositionScope(SupervisorJob())
}

object UiLocals {
    /** A composition local: its value is the one provided, else defaultValue. */
    class Local(@JvmField val defaultValue: Any?)

    @JvmField val localHostContext = Local(null)
    @JvmField val localEnabled = Local(true)
}

/** A modifier element: its name and arguments. */
data class FieldElement(val name: String, val args: List<Any?>)

private fun ModifierChain.with(name: String, vararg args: Any?): ModifierChain = (this as UiModifier).chain(FieldElement(name, args.toList()))

object BasicTextFactory {
    @JvmStatic
    fun create(base: ModifierChain, state: ValState, rule: ScrollRule, orientation: LayoutOrientation, scrolling: Boolean, reverse: Boolean) =
        base.with("text", state, rule, orientation, scrolling, reverse)
}

object Modifiers {
    @JvmStatic
    fun createFocusable(handler: FocusHandler, focusRequester: Any?, enabled: Boolean, orientation: LayoutOrientation) =
        EmptyModifier.INSTANCE.with("focusable", handler, focusRequester, enabled, orientation)
}

object FieldWrappers {
    @JvmStatic
    fun withDecorations(
        modifier: ModifierChain, spec: FieldSpec, orientation: LayoutOrientation, colors: FieldColors, scrolling: Boolean, reverse: Boolean,
        focusState: FocusState, decorationSource: Any?, extra: Any?,
    ) = modifier.with("decorations", spec, orientation, colors, scrolling, reverse, focusState, decorationSource, extra)
}

object TextFieldCore {
    @JvmStatic
    fun textField(state: ValState, modifier: ModifierChain, layoutHandle: Any?, renderer: FieldRenderer, composer: SlotComposer, changed: Int) =
        (composer as UiComposerImpl).emit("TextFieldCore", state, modifier, layoutHandle, renderer, changed)
}

object SurfaceBox {
    /** Emits its node and composes content inside it. */
    @JvmStatic
    fun render(modifier: ModifierChain?, defaults: SurfaceDefaults, content: Function2<Any?, Any?, Any?>, composer: SlotComposer, changed: Int, default: Int) {
        val c = composer as UiComposerImpl
        c.startGroup("SurfaceBox".hashCode())
        c.startNode()
        if (c.inserting) c.createNode { UiNodes("SurfaceBox") } else c.useNode()
        c.currentNode().setArgs(arrayOf(modifier, defaults, content, changed, default))
        content.invoke(c, 0)
        c.end(true)
        c.end(false)
    }
}

object FilledTextField {
    @JvmStatic
    fun render(
        state: FieldState, onValueChange: Function1<*, *>, modifier: UiModifier, enabled: Boolean, readOnly: Boolean, textStyle: ValueHolder,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?, supportingText: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: Interactions, keyboardOptions: SecondaryState, keyboardActions: QueueState, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: TextStyleSpec, colors: FieldColors, composer: UiComposerImpl, changed: Int, changed1: Int, changed2: Int,
    ) = composer.emit("FilledTextField", state, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, shape, colors, changed, changed1, changed2)
}

object DefaultTextField {
    @JvmStatic
    fun render(
        state: FieldState, onValueChange: Function1<*, *>, modifier: UiModifier, enabled: Boolean, readOnly: Boolean, textStyle: ValueHolder,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?, supportingText: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: Interactions, keyboardOptions: SecondaryState, keyboardActions: QueueState, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: TextStyleSpec, colors: FieldColors, composer: UiComposerImpl, changed: Int,
    ) = composer.emit("DefaultTextField", state, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, shape, colors, changed)
}
