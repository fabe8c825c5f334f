/*
 * Renders the text field composables on UiComposerImpl, a composer that records emitted nodes
 * under root with their names and argument lists. Each render goes through pass. A second pass on
 * the same composer tells a skipped call, which leaves the recorded args instance in place, from
 * one that ran again and made a new list. The tests check that TextFieldContent forwards holder
 * values to a variant and that renderTextField maps props into those arguments. They also check
 * that renderDecoratedField remembers its state and layout node, and how tryClaimCompletion reuses
 * or replaces a waiter.
 */
package unnamed

import expo.modules.kotlin.views.ComposeFunctionHolder
import expo.modules.ui.SlotView
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.*
import kotlin.coroutines.Continuation
import org.junit.Assert.*
import org.junit.Test

typealias Fn2 = (Any?, Any?) -> Any?
typealias Fn1 = (Any?) -> Any?

class TextFieldTest {
    // Runs body inside group 1 and returns the composer, so a later pass on the same instance is
    // compared with what this one recorded.
    private fun pass(composer: UiComposerImpl, body: (UiComposerImpl) -> Unit) = composer.apply {
        compose { c -> c.startGroup(1); body(c); c.end(false) }
    }

    /** The args of the node a pass emitted, inside the SurfaceBox if there is one. */
    private fun args(composer: UiComposerImpl): List<Any?> = composer.root.children[0].let { if (it.name == "SurfaceBox") it.children[0] else it }.args

    private fun name(composer: UiComposerImpl) = composer.root.children[0].children[0].name

    @Test
    fun contentRendersTheVariantWithTheHolderValuesOrSkips() {
        val field = FieldState(null, null, null)
        val callback: Fn1 = {}
        val keys = SecondaryState(null, false)
        val queue = QueueState(listOf())
        val modifier = EmptyModifier.INSTANCE.chain("m")
        val props = TextFieldProps().apply { isError = true }
        val style = TextStyleValue(mapOf())
        val label = LabelContent(1) { _, _ -> }
        val shape = CornerShape(1f, 2f, 3f, 4f)
        val colors = FieldColorDefaults.filledColors(UiComposerImpl())
        for (filled in listOf(true, false)) {
            // The five-argument form holds the values TextFieldContent passes on: field state,
            // change callback, keys, queue and modifier.
            val holder = StateHolder(field, callback as kotlin.jvm.functions.Function1<*, Unit>, keys, queue, modifier)
            val content = TextFieldContent(filled, holder, props, style, label, null, null, null, null, null, null, NoTransform, true, 3, 2, shape, colors)
            val composer = pass(UiComposerImpl()) { content.invoke(it, 2) }
            val args = args(composer)
            assertEquals(if (filled) "FilledTextField" else "DefaultTextField", composer.root.children[0].name)
            // The first 23 args interleave those holder values with the content's own parameters
            // and end in 0; the filled variant emits two more.
            assertEquals(listOf(field, callback, modifier, true, false, style, label, null, null, null, null, null, null, true, NoTransform, keys, queue,
                true, 3, 2, shape, colors, 0), args.subList(0, 23))
            assertEquals(if (filled) 25 else 23, args.size)
            // Running again with 2 as the last argument skips and keeps the recorded args; with 0
            // it emits anew.
            assertSame(args, args(pass(composer) { content.invoke(it, 2) }))
            assertNotSame(args, args(pass(composer) { content.invoke(it, 0) }))
        }
        // A holder made by the six-argument form with a String first fails with ClassCastException
        // once the content reads it as field state.
        val broken = TextFieldContent(false, StateHolder("text", callback, keys, queue, modifier, 14), props, style, null, null, null, null, null, null,
            null, NoTransform, true, 1, 1, shape, colors)
        assertThrows(ClassCastException::class.java) { pass(UiComposerImpl()) { broken.invoke(it, 0) } }
    }

    class Slot(name: String) : SlotView(name) {
        override fun Content(scope: Any?, composer: Any?, changed: Int) = (composer as UiComposerImpl).emit("Slot", slotName)
    }

    // Slots are matched by slotName, and the context supplies the base text style that props'
    // textStyle is merged over.
    private val slots = TextFieldSlots(ComposeFunctionHolder(listOf(Slot("label"), "x", Slot("supportingText"))),
        TextFieldSlots.Context { TextStyleValue(mapOf("size" to 14, "color" to "red")) })

    private fun render(composer: UiComposerImpl, props: TextFieldProps) =
        pass(composer) { TextFieldComposables.renderTextField(slots, props, null, null, null, null, null, null, null, null, null, it, 0) }

    @Test
    fun renderTextFieldBuildsTheFieldFromItsProps() {
        val value = ObservableState("")
        val synced = mutableListOf<Any?>()
        val sync = WorkletCallback { synced.add(it) }
        val props = TextFieldProps().apply {
            this.value = value
            maxLength = 3
            onValueChangeSync = sync
            modifiers = listOf(mapOf("\$type" to "padding"))
            singleLine = true
            variant = TextFieldVariant.OUTLINED
            textStyle = mapOf("color" to "blue")
            visualTransformation = "password"
            colors = TextFieldColorsRecord().apply { focusedTextColor = "#112233"; unfocusedTextColor = "112233" }
            textSelectionColors = TextFieldSelectionColorsRecord("#80ff0000")
        }
        val composer = render(UiComposerImpl(), props)
        val args = args(composer)
        assertEquals("FilledTextField", name(composer))
        (args[1] as Fn1).invoke("hello")
        // Invoking the change callback with hello cut it to hel at maxLength 3, stored that in the
        // observable value and passed the same string to onValueChangeSync.
        assertEquals("hel", value.value)
        assertEquals(listOf("hel"), synced)
        assertEquals(props.modifiers, (args[2] as UiModifier).elements)
        // The merge keeps size 14 from the context and lets the props' blue replace red.
        assertEquals(mapOf("size" to 14, "color" to "blue"), (args[5] as TextStyleValue).attributes)
        assertEquals(listOf("label"), args(pass(UiComposerImpl()) { (args[6] as Fn2).invoke(it, 0) }))
        assertEquals(listOf(null, null, null, null, null), args.subList(7, 12))
        assertNotNull(args[12])
        assertTrue(args[14] is PasswordTransform)
        // With singleLine set these read true, 1, 1 and four rounded corners; the default props
        // further down give false, Int.MAX_VALUE, 1 and only two corners rounded.
        assertEquals(listOf(true, 1, 1, CornerShape(4f, 4f, 4f, 4f)), args.subList(17, 21))
        val colors = args[21] as FieldColorScheme
        // A hash-prefixed string parses into the upper 32 bits of the packed Long; the same digits
        // without a hash leave the outlined default in place.
        assertEquals(0xff112233L shl 32, colors.focusedTextColor)
        assertEquals(OutlinedColorDefaults.colors(composer, 0).unfocusedTextColor, colors.unfocusedTextColor)
        assertEquals(SelectionColors(0x80ff0000L shl 32, 0x66ff0000L shl 32), colors.textSelectionColors)
        // the same props instance, changed in place, is not read again; the restarter reads it
        props.maxLines = 5
        assertSame(args, args(render(composer, props)))
        // Running the restart scope kept from the last pass builds fresh args that see maxLines 5
        // at index 18.
        assertEquals(5, args(pass(UiComposerImpl()) { composer.lastRestartScope.block.invoke(it, 0) })[18])
        // new props render again, with the field state kept while its inputs stay
        val same = TextFieldProps().apply { this.value = value; maxLength = 3; onValueChangeSync = sync; modifiers = props.modifiers }
        assertEquals("DefaultTextField", name(render(composer, same)))
        assertSame(args[0], args(composer)[0])

        val filled = TextFieldProps().apply { visualTransformation = "Password"; textSelectionColors = TextFieldSelectionColorsRecord("bad") }
        val plain = args(render(UiComposerImpl(), filled))
        // Password with a capital letter gives NoTransform, and an unparseable selection color
        // does not stop the render.
        assertSame(NoTransform, plain[14])
        assertEquals(listOf(false, Int.MAX_VALUE, 1, CornerShape(4f, 4f, 0f, 0f), FieldColorDefaults.filledColors(composer)), plain.subList(17, 22))
        // An explicit shape of 8f rounds all four corners instead of the default's two, and
        // maxLines and minLines pass straight through.
        filled.apply { shape = 8f; maxLines = 2; minLines = 2 }
        assertEquals(listOf(2, 2, CornerShape(8f, 8f, 8f, 8f)), args(render(UiComposerImpl(), filled)).subList(18, 21))
    }

    object Parts : FieldStyle, FocusState, FieldColors, TextStyleSpec, ShapeSpec, PaddingSpec, TransformSpec

    private fun decorated(composer: UiComposerImpl, spec: FieldSpec, singleLine: Boolean, scrolling: Boolean, text: Fn1) = args(pass(composer) {
        val p = Parts
        TextFieldComposables.renderDecoratedField(EmptyModifier.INSTANCE.chain("parent"), spec, p, singleLine, p, scrolling, p, p, p, p, p, text, it, 0, 0, 0x1e00)
    })

    private fun elements(args: List<Any?>) = (args[1] as UiModifier).elements.map { if (it is FieldElement) it.name else it }

    /** The arguments of the text modifier: state, spacing rule, orientation, ... */
    private fun textArgs(args: List<Any?>) = ((args[1] as UiModifier).elements[3] as FieldElement).args

    @Test
    fun renderDecoratedFieldRemembersItsPartsUntilTheirInputsChange() {
        val spec = FieldSpec("focus", EmptyModifier.INSTANCE.chain("outer"), EmptyModifier.INSTANCE.chain("inner"),
            FieldSpec.ContentHolder(EmptyModifier.INSTANCE.chain("content")), "source", "handle")
        val first: Fn1 = { "first" }
        val composer = UiComposerImpl()
        val args = decorated(composer, spec, true, true, first)
        val state = args[0] as ValState
        val layout = args[3] as FieldLayoutNode
        assertEquals("first", state.get())
        // The chain runs parent, the spec's outer and inner modifiers, the text element,
        // focusable, the spec's content and then decorations.
        assertEquals(listOf("parent", "outer", "inner", "text", "focusable", "content", "decorations"), elements(args))
        assertEquals("handle", args[2])
        assertEquals(listOf(null, null, null, null, null), listOf(layout.background, layout.fontSpec, layout.shapeSpec, layout.paddingSpec, layout.transformSpec))
        assertSame(args, decorated(composer, spec, true, true, first))
        // a new supplier reaches the same provider through the remembered state
        val second = decorated(composer, spec, true, true, { "second" })
        assertTrue(state === second[0] && layout === second[3] && textArgs(args)[1] === textArgs(second)[1])
        assertEquals("second", state.get())
        // Turning off both singleLine and scrolling keeps the state and the layout's scope. It
        // makes a new layout node and a new text arg 1, drops focusable and turns the text from
        // Horizontal to Vertical.
        val multiLine = decorated(composer, spec, false, false, first)
        val node = multiLine[3] as FieldLayoutNode
        assertTrue(state === node.state && layout.scope === node.scope && layout !== node)
        assertNotSame(textArgs(args)[1], textArgs(multiLine)[1])
        assertFalse("focusable" in elements(multiLine))
        assertEquals(listOf(LayoutOrientation.Horizontal, LayoutOrientation.Vertical),
            listOf(args, multiLine).map { textArgs(it)[2] })
        val other = FieldSpec(null, EmptyModifier.INSTANCE, EmptyModifier.INSTANCE, FieldSpec.ContentHolder(EmptyModifier.INSTANCE), null, null)
        assertNotSame(state, decorated(composer, other, false, false, first)[0])

        val disabled = UiComposerImpl(LocalValues(mapOf(UiLocals.localEnabled to false)))
        // With localEnabled false the background is BrushHolder.none; a rerun from the restart
        // scope keeps the spec and leaves fontSpec and background null.
        assertSame(BrushHolder.none, (decorated(disabled, spec, true, false, first)[3] as FieldLayoutNode).background)
        val again = args(pass(UiComposerImpl()) { disabled.lastRestartScope.block.invoke(it, 0) })[3] as FieldLayoutNode
        assertEquals(listOf(spec, null, null), listOf(again.spec, again.fontSpec, again.background))
    }

    @Test
    fun tryClaimCompletionReusesAClaimedWaiterOrMakesOne() {
        val other = object : ContinuationCompletion, Continuation<Any?> by Continuation(kotlin.coroutines.EmptyCoroutineContext, {}) {}
        // A continuation that is not a CompletionNode gets a new waiter in mode 1; a node gets one
        // in mode 2, and its state is reset to EMPTY.
        assertEquals(1, TextFieldComposables.tryClaimCompletion(other).resumeMode)
        val node = CompletionNode(null)
        assertEquals(2, TextFieldComposables.tryClaimCompletion(node).resumeMode)
        assertSame(Sentinels.EMPTY, node.state)
        val waiter = Waiter(2, node).apply { state = CompletedState("done", null); decision = 7 }
        node.state = waiter
        // A waiter held by the node whose completed state has no token is claimed and reused, and
        // the node returns to EMPTY.
        assertSame(waiter, TextFieldComposables.tryClaimCompletion(node))
        assertEquals(listOf(Markers.CLAIMED, 536870911, Sentinels.EMPTY), listOf(waiter.state, waiter.decision, node.state))
        var disposed = false
        // With a token the waiter is not reused: its parent handle is disposed and a fresh mode-2
        // waiter comes back.
        waiter.state = CompletedState("done", "token")
        waiter.parentHandle = kotlinx.coroutines.DisposableHandle { disposed = true }
        node.state = waiter
        val fresh = TextFieldComposables.tryClaimCompletion(node)
        assertTrue(fresh !== waiter && fresh.resumeMode == 2 && disposed)
        // Any other node state is an error that names the state.
        node.state = "odd"
        assertEquals("Inconsistent state odd", assertThrows(IllegalStateException::class.java) { TextFieldComposables.tryClaimCompletion(node) }.message)
    }
}
