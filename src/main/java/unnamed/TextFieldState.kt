package unnamed

import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SlotView
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.TextFieldKeyboardOptionsRecord
import expo.modules.ui.textfield.TextFieldProps
import kotlin.jvm.internal.PropertyReference0Impl

// The state of a text field: the value holders that a composition reads, the remembered composable
// lambdas and restarters, and the field state holder that renderTextField builds from its props.

/** A value that a composition reads. */
interface ValueHolder {
    val value: Any?
}

/** A value that the composition sets and reads. */
class SnapshotValue(@Volatile override var value: Any?) : ValueHolder

/** Whether a new value of a derived state counts as a change: structural equality. */
object SnapshotPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

/** A value computed from others on each read; a result equivalent to the last keeps the last. */
class DerivedValue(private val calculation: () -> Any?, private val policy: SnapshotPolicy) : ValueHolder {
    private var last: Any? = null

    override val value: Any?
        get() {
            val next = calculation()
            if (!policy.equivalent(last, next)) last = next
            return last
        }
}

object SnapshotStates {
    /** The remembered holder of value, set to the value of this pass. */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: SlotComposer): SnapshotValue {
        val held = composer.rememberedValue() as? SnapshotValue ?: SnapshotValue(value).also { composer.updateRememberedValue(it) }
        held.value = value
        return held
    }

    @JvmStatic
    fun derivedOf(calculation: () -> Any?, policy: SnapshotPolicy): DerivedValue = DerivedValue(calculation, policy)
}

/** A read-only property whose get reads it. */
interface ValState {
    fun get(): Any?
}

/** The property value of the ValueHolder receiver, as a Kotlin property reference. */
class ValStateReference(
    @JvmField val kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags), ValState {
    override fun get(): Any? = (boundReceiver as ValueHolder).value
}

/** Kind 9 reads the state's value. */
class ValueLambda(@JvmField val state: ValueHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/**
 * Kind 7 hands the field spec to the current text supplier, the value of content. ranges are kept
 * for the layout, each Integer.MAX_VALUE until it measures.
 */
class ProviderLambda(
    @JvmField val kind: Int,
    @JvmField val content: ValueHolder,
    @JvmField val spec: FieldSpec,
    @JvmField val ranges: IntPairHolder,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (content.value as Function1<Any?, Any?>).invoke(spec)
}

class IntCell(@JvmField var value: Int)

class IntPairHolder {
    @JvmField var first: IntCell? = null
    @JvmField var second: IntCell? = null
}

/** Composable content: invoked with a composer and its flags. */
interface ContentLambda : Function2<Any?, Any?, Any?>

/** A remembered composable lambda: it runs its latest block in a group of its key. */
class LabelContent(@JvmField val key: Int, @JvmField var block: Function2<Any?, Any?, Any?>) : ContentLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as SlotComposer
        c.startReplaceGroup(key)
        block.invoke(c, changed)
        c.end(false)
        return Unit
    }
}

object ComposableLambdas {
    /** The lambda remembered in this slot, now running block, or a new one of key. */
    @JvmStatic
    fun remember(key: Int, block: Function2<Any?, Any?, Any?>, composer: SlotComposer): LabelContent {
        val held = composer.rememberedValue()
        if (held is LabelContent) {
            held.block = block
            return held
        }
        return LabelContent(key, block).also { composer.updateRememberedValue(it) }
    }
}

/** Renders the content of a slot view; kind tells which slot (22 to 28). */
class SlotRenderer(@JvmField val view: SlotView, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as SlotComposer
        val flags = changed as Int
        if (!c.shouldExecute(flags and 1, (flags and 3) != 2)) c.skipToGroupEnd() else view.Content(null, c, 0)
        return Unit
    }
}

object Slots {
    /** The child slot view named name, or null. */
    @JvmStatic
    fun getSlot(holder: ComposeFunctionHolder, name: String): SlotView? =
        holder.children.firstOrNull { it is SlotView && it.slotName == name } as SlotView?
}

/** Re-runs renderDecoratedField with the arguments of its last run. */
class DecoratedFieldRestarter(
    private val parentModifier: ModifierChain,
    private val fieldSpec: FieldSpec,
    private val style: FieldStyle,
    private val singleLine: Boolean,
    private val focusState: FocusState,
    private val scrolling: Boolean,
    private val colorAnim: FieldColors,
    private val fontSpec: TextStyleSpec?,
    private val shapeSpec: ShapeSpec?,
    private val paddingSpec: PaddingSpec?,
    private val transformSpec: TransformSpec?,
    private val textSupplier: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TextFieldComposables.renderDecoratedField(parentModifier, fieldSpec, style, singleLine, focusState, scrolling, colorAnim, fontSpec,
            shapeSpec, paddingSpec, transformSpec, textSupplier, composer as ComposerApi, changed or 1, changed1, default)
        return Unit
    }
}

/** Kind 2 re-runs renderTextField with the arguments of its last run. */
class ComposableRestarter(
    private val slots: TextFieldSlots,
    private val props: TextFieldProps,
    private val label: ContentSlot?,
    private val placeholder: PlaceholderSpec?,
    private val leadingIcon: ContentSlot?,
    private val trailingIcon: ContentSlot?,
    private val prefix: ContentSlot?,
    private val suffix: Function1<*, *>?,
    private val onFocusChanged: Function1<*, *>?,
    private val onKeyPress: Function1<*, *>?,
    private val onSubmit: Function1<*, *>?,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TextFieldComposables.renderTextField(slots, props, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, onFocusChanged,
            onKeyPress, onSubmit, composer as ComposerApi, changed or 1)
        return Unit
    }
}

/** What renderTextField is given: the view with its slot views, and the text style in force. */
class TextFieldSlots(@JvmField val functionHolder: ComposeFunctionHolder, @JvmField val context: Context) {
    class Context(@JvmField val styleSource: StyleSource)

    fun interface StyleSource {
        fun current(): TextStyleValue?
    }
}

/** A text style: its attributes by name. */
class TextStyleValue(@JvmField val attributes: Map<String, Any?>) : ValueHolder {
    override val value: Any? get() = attributes
}

/** A passed-in value the field state keeps for the field's handlers. */
interface PlaceholderSpec

/** The text field's value, shared with the JS side, and the longest text it takes. */
class FieldState(@JvmField val value: ObservableState?, @JvmField val selection: ObservableState?, @JvmField val maxLength: Int?) : HolderStore

/** The keyboard options of the field, and whether it takes focus when shown. */
class SecondaryState(@JvmField val keyboardOptions: TextFieldKeyboardOptionsRecord?, @JvmField val autoFocus: Boolean) : HolderState

/** The handlers of the field's keyboard actions and events, in the order renderTextField gives them. */
class QueueState(@JvmField val handlers: List<Any?>) : HolderOptions

object TextFieldUtils {
    /**
     * The remembered field state holder, made again when any argument changes: the field state, the
     * value-change callback, the keyboard options, the handlers and the modifier of the props.
     */
    @JvmStatic
    fun rememberFieldState(
        slots: TextFieldSlots, value: ObservableState?, selection: ObservableState?, maxLength: Int?, autoFocus: Boolean,
        keyboardOptions: TextFieldKeyboardOptionsRecord?, modifiers: List<Map<String, Any?>>?, onValueChangeSync: WorkletCallback?,
        label: ContentSlot?, placeholder: PlaceholderSpec?, leadingIcon: ContentSlot?, trailingIcon: ContentSlot?, prefix: ContentSlot?,
        suffix: Function1<*, *>?, onFocusChanged: Function1<*, *>?, onKeyPress: Function1<*, *>?, onSubmit: Function1<*, *>?,
        composer: SlotComposer, changed: Int, changed1: Int,
    ): StateHolder {
        val handlers = listOf(label, placeholder, leadingIcon, trailingIcon, prefix, suffix, onFocusChanged, onKeyPress, onSubmit)
        val invalid = composer.changed(listOf(slots, value, selection, maxLength, autoFocus, keyboardOptions, modifiers, onValueChangeSync, handlers))
        val held = composer.rememberedValue()
        if (!invalid && held is StateHolder) return held
        val field = FieldState(value, selection, maxLength)
        // A new text is cut to maxLength, stored in the shared value and handed to onValueChangeSync.
        val onValueChange = { text: Any? ->
            val kept = if (maxLength != null && text is String && text.length > maxLength) text.substring(0, maxLength) else text
            value?.value = kept
            onValueChangeSync?.invoke(kept)
            Unit
        }
        return StateHolder(field, onValueChange as kotlin.jvm.functions.Function1<*, Unit>, SecondaryState(keyboardOptions, autoFocus), QueueState(handlers), UiModifier(modifiers.orEmpty()))
            .also { composer.updateRememberedValue(it) }
    }

    /** The style in force with the attributes of the props' style over it. */
    @JvmStatic
    fun resolveTextStyle(style: Map<String, Any?>?, current: TextStyleValue?): TextStyleValue =
        TextStyleValue(current?.attributes.orEmpty() + style.orEmpty())
}
