/*
 * Tests that drive generated composable functions and modifier factories through a recording
 * composer, UiComposerImpl, which builds a tree of UiNodes pass by pass. The pass helper runs each
 * body inside a group of key 1. Reusing one composer across passes lets a test check what is
 * skipped, kept or remembered between passes, while a fresh composer starts empty. Recording
 * content logs each call's arguments and emits a Content node, so a test sees both what was passed
 * and where the content landed in the tree. Modifier tests go through build, which captures the
 * value a factory returns inside a pass, and then inspect the elements of the resulting
 * UiModifier.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.SizeModifierFactory.*;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;

import expo.modules.kotlin.views.ExpoComposeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ComposeRenderingTest {

    /**
     * One object that satisfies every scope interface, so each switch case can cast it to whatever
     * scope it expects.
     */
    static final class AllScopes implements Scope, AnimationScope, HorizontalScope, VerticalScope, StackScope, FlowScope, ItemScope,
            ListItemScope, PanelScope, ContentScope, ComposeScope {
    }

    /** Content that records each call (args, callback, composer, changed) and emits a Content node. */
    static final class Recording extends ContentSlot {
        /**
         * Each entry is {args, callback, composer, changed}; render stores null as the callback.
         */
        final List<Object[]> calls = new ArrayList<>();

        Recording() {
            super("config");
        }

        @Override
        public void render(Object args, UiComposer composer, int changed) {
            record(args, null, composer, changed);
        }

        @Override
        public void renderWith(ScopeArgs args, Function1<?, ?> callback, UiComposer composer, int changed) {
            record(args, callback, composer, changed);
        }

        private void record(Object... call) {
            // The cast assumes every caller passes a UiComposerImpl as the composer, and the
            // Content node records where in the tree the content ran.
            calls.add(call);
            ((UiComposerImpl) call[2]).emit("Content");
        }
    }

    /** One pass, inside a group of key 1, as a caller's restart group. */
    private static UiComposerImpl pass(UiComposerImpl composer, Consumer<UiComposerImpl> body) {
        composer.compose(c -> {
            c.startGroup(1);
            body.accept(c);
            // The group opened above must close before compose returns; the balance test shows
            // that a missing or extra end makes the pass throw IllegalStateException.
            c.end(false);
            return Unit.INSTANCE;
        });
        // Returning the same composer lets passes chain, each compared against the tree the
        // previous pass left.
        return composer;
    }

    private static UiNodes first(UiComposerImpl composer) {
        return composer.root.children.get(0);
    }

    private static List<String> names(UiNodes node) {
        return node.children.stream().map(child -> child.name).toList();
    }

    @Test
    public void componentRendererEmitsEachComponentWithTheFlagWord() throws Exception {
        // There are thirty-one names indexed by renderer id; the last Spacer is reached through id
        // -5 instead of 30, so id -5 also yields a Spacer.
        String[] names = ("Layout Divider SingleChoiceSegmentedButtonRow MultiChoiceSegmentedButtonRow LinearWavyProgressIndicator OutlinedCard Text "
            + "LayoutColumn Slider LoadingIndicator Shape ElevatedCard CircularWavyProgressIndicator ListItem Card ContainedLoadingIndicator LayoutRow "
            + "MaskView CircularProgressIndicator NavigationBar VerticalSlider LinearProgressIndicator LayoutStack HorizontalMultiBrowseCarousel "
            + "AnimatedVisibility HorizontalUncontainedCarousel BadgedBox HorizontalFloatingToolbar Badge Spacer Spacer").split(" ");
        Scope scope = new AllScopes();
        for (int id = 0; id < names.length; id++) {
            // Names starting with Layout share expo.modules.ui.LayoutProps; every other name has
            // its own Props class, created through its no-argument constructor.
            Object props = Class.forName("expo.modules.ui." + (names[id].startsWith("Layout") ? "Layout" : names[id]) + "Props").getConstructor().newInstance();
            ComponentRenderer renderer = new ComponentRenderer(id == 30 ? -5 : id);
            // The flags passed in are 127|128, which is 255, yet the node records 126 after the
            // scope and the props.
            UiNodes node = first(pass(new UiComposerImpl(), c -> renderer.invoke(scope, props, c, 127 | 128)));
            assertEquals(names[id], node.name);
            assertEquals(List.of(scope, props, 126), node.args);
        }
        UiComposerImpl composer = new UiComposerImpl();
        // Text with a null scope or null props throws NullPointerException before emitting
        // anything, so the shared composer's root is still empty after both failures.
        assertThrows(NullPointerException.class, () -> pass(composer, c -> ComponentRenderer.textRenderer.invoke(null, new expo.modules.ui.TextProps(), c, 0)));
        assertThrows(NullPointerException.class, () -> pass(composer, c -> ComponentRenderer.textRenderer.invoke(scope, null, c, 0)));
        assertTrue(composer.root.children.isEmpty());
    }

    @Test
    public void contentSwitchPutsTheScopeInTheSlotItsCaseGives() {
        String slots = "---1111122213----1-111"; // per case: - none, 1 first, 2 second, 3 item args
        AllScopes scope = new AllScopes();
        // Case 12 passes ItemScopeArgs and is checked by its scope field; every other case passes
        // ScopeArgs. For example, case 8 must put the scope in second and case 13 in neither slot.
        for (int i = 0; i < slots.length(); i++) {
            Recording content = new Recording();
            ContentSwitch fn = new ContentSwitch(content, i);
            pass(new UiComposerImpl(), c -> fn.invoke(scope, c, 0));
            Object args = content.calls.get(0)[0];
            char slot = slots.charAt(i);
            if (slot == '3') {
                assertSame(scope, ((ItemScopeArgs) args).scope);
            } else {
                assertEquals("case " + i, slot, ((ScopeArgs) args).first == scope ? '1' : ((ScopeArgs) args).second == scope ? '2' : '-');
            }
        }
    }

    @Test
    public void contentSwitchFoldsTheScopeChangeIntoTheSkipDecision() {
        AllScopes scope = new AllScopes();
        for (int i : new int[] {3, 13}) {
            Recording content = new Recording();
            ContentSwitch fn = new ContentSwitch(content, i);
            // The second, identical pass with flags 16 is skipped, so the content runs once and
            // the root keeps the single Content node from the first pass.
            UiComposerImpl composer = pass(pass(new UiComposerImpl(), c -> fn.invoke(scope, c, 16)), c -> fn.invoke(scope, c, 16));
            assertEquals(1, content.calls.size());
            assertEquals(List.of("Content"), names(composer.root));
            // case 3 asks whether the scope changed; case 13 never does, and renders only when flags 17 force it
            pass(composer, c -> fn.invoke(new AllScopes(), c, 16));
            assertEquals(i == 3 ? 2 : 1, content.calls.size());
            pass(composer, c -> fn.invoke(scope, c, 17));
            assertEquals(i == 3 ? 3 : 2, content.calls.size());
        }
    }

    @Test
    public void contentSwitchStackCaseEmitsItsNodeBeforeTheContent() {
        // This density entry only fills the locals; the test checks that the stack node holds this
        // same LocalValues object.
        LocalValues locals = new LocalValues(Map.of("density", 2f));
        UiNodes stack = first(pass(new UiComposerImpl(locals), c -> new ContentSwitch(new Recording(), 1).invoke(new AllScopes(), c, 0)));
        assertEquals(new LayoutPolicy(Alignments.START, false), stack.policy);
        assertSame(locals, stack.locals);
        // Long.hashCode(1) is 1 ^ (1 >>> 32), which is 1, so the node's key hash is 1.
        assertEquals(Long.hashCode(1), stack.keyHash);
        assertTrue(stack.initialized);
        // The stack's modifier starts with a ModifierLambda of kind 3, and Content is the stack's
        // only child, so the stack node is emitted first and the content lands inside it.
        assertEquals(3, ((ModifierLambda) stack.modifier.elements.get(0)).kind);
        assertEquals(List.of("Content"), names(stack));
    }

    @Test
    public void contentSwitchRemembersItsCallbackAcrossPasses() {
        int[] cases = {2, 14, 15, 16, 17};
        Class<?>[] types = {ConfigLambda.class, ScopeLambda.class, ScopeLambda.class, PropertyLambda.class, PropertyLambda.class};
        for (int i = 0; i < cases.length; i++) {
            Recording content = new Recording();
            ContentSwitch fn = new ContentSwitch(content, cases[i]);
            // There are two passes on one composer with fresh scopes. The second call must receive
            // the very same callback object and the changed value 560, although both passes were
            // invoked with 0.
            pass(pass(new UiComposerImpl(), c -> fn.invoke(new AllScopes(), c, 0)), c -> fn.invoke(new AllScopes(), c, 0));
            assertEquals(types[i], content.calls.get(0)[1].getClass());
            assertSame(content.calls.get(0)[1], content.calls.get(1)[1]);
            assertEquals(560, content.calls.get(1)[3]);
        }
        // Case 16 emits a Decorations node ahead of Content, and that node's arguments are
        // "config" and 0.
        UiComposerImpl composer = pass(new UiComposerImpl(), c -> new ContentSwitch(new Recording(), 16).invoke(new AllScopes(), c, 0));
        assertEquals(List.of("Decorations", "Content"), names(composer.root));
        assertEquals(List.of("config", 0), first(composer).args);
    }

    @Test
    public void selectionListRendersHeaderOrBodyAndRemembersTheIndexCallback() {
        // This is a one-element array, so the supplier lambdas read the current index, which the
        // test later changes to 9.
        int[] index = {4};
        ItemHolder holder = new ItemHolder("items");
        UiComposerImpl header = pass(new UiComposerImpl(), c -> new ComposableFunction2(() -> index[0], holder, 0).invoke(c, 0));
        // Kind 0 is the header: its node records the index 4, the empty modifier, the holder's
        // "items" and 3120.
        assertEquals(List.of(4, EmptyModifier.INSTANCE, "items", 3120), first(header).args);

        ComposableFunction2 body = new ComposableFunction2(() -> index[0], holder, 1);
        UiComposerImpl composer = pass(new UiComposerImpl(), c -> body.invoke(c, 0));
        // Kind 1 puts a callback third in its node's arguments; the next line checks that it
        // accepts the current index 4 and rejects 3.
        Function1<Object, Object> callback = (Function1<Object, Object>) first(composer).args.get(2);
        assertEquals(List.of(true, false), List.of(callback.invoke(4), callback.invoke(3)));
        // The same ComposableFunction2 on the same composer gets back the remembered callback,
        // while a new instance with another supplier gets a new one.
        assertSame(callback, first(pass(composer, c -> body.invoke(c, 0))).args.get(2));
        assertNotSame(callback, first(pass(composer, c -> new ComposableFunction2(() -> 1, holder, 1).invoke(c, 0))).args.get(2));
        // flags 2: parameters unchanged, so a skipping composer keeps what the last pass emitted
        index[0] = 9;
        // The expected 1 is the index from the previous pass, whose supplier returned 1, not the 9
        // just set.
        assertEquals(1, first(pass(composer, c -> body.invoke(c, 2))).args.get(1));
    }

    @Test
    public void composeContentRunsTheViewInAReplaceGroupKeyedByKind() {
        List<Object> calls = new ArrayList<>();
        // An anonymous view whose Content logs the scope, the composer's compound key at that
        // moment and the changed flags.
        ExpoComposeView view = new ExpoComposeView() {
            @Override
            public void Content(Object scope, Object composer, int changed) {
                calls.addAll(List.of(scope, ((UiComposerImpl) composer).compoundKey, changed));
            }
        };
        AllScopes scope = new AllScopes();
        UiComposerImpl composer = pass(new UiComposerImpl(), c -> new ComposeContentFunction3(scope, view, 0).invoke(scope, c, 16));
        pass(composer, c -> new ComposeContentFunction3(scope, view, 1).invoke(scope, c, 0));
        // The compound key differs between kind 0 and kind 1, so each kind runs under its own
        // group key. Both calls see changed 0, even the first pass, which was invoked with 16.
        assertEquals(List.of(scope, 8L ^ 885733247, 0, scope, 8L ^ 1373887891, 0), calls);
        pass(composer, c -> new ComposeContentFunction3(scope, view, 1).invoke(scope, c, 16));
        // A further kind 1 pass with flags 16 adds no entries, so that pass skipped the view.
        assertEquals(6, calls.size());
    }

    @Test
    public void selectionHandlesReplayEveryStoredArgument() {
        Function0<Unit> layout = () -> Unit.INSTANCE;
        SelectionHandle start = new SelectionHandle() { };
        Function1<Object, Unit> onChange = v -> Unit.INSTANCE;
        // All eleven stored values go into the node's arguments in order, nulls included, and the
        // trailing 0 given here shows up as 1.
        SelectionHandlesContent content = new SelectionHandlesContent(layout, EmptyModifier.INSTANCE, 3L, 7L, start, null, 1f, 2f, onChange, 4f, 5f, 0);
        UiNodes node = first(pass(new UiComposerImpl(), c -> content.invoke(c, 0)));
        assertEquals(Arrays.asList(layout, EmptyModifier.INSTANCE, 3L, 7L, start, null, 1f, 2f, onChange, 4f, 5f, 1), node.args);
    }

    @Test
    public void composerDropsWhatAPassNoLongerReachesAndChecksBalance() {
        // The first pass leaves A, B and C under the root. The second emits only A and D, so B and
        // C, which it no longer reaches, are dropped.
        UiComposerImpl composer = pass(new UiComposerImpl(), c -> List.of("A", "B", "C").forEach(c::emit));
        assertEquals(List.of("A", "D"), names(pass(composer, c -> List.of("A", "D").forEach(c::emit)).root));
        // A group that is opened and never closed, or an end with no matching start, makes the
        // pass throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> pass(composer, c -> c.startGroup(3)));
        assertThrows(IllegalStateException.class, () -> pass(composer, c -> c.end(true)));
    }

    /**
     * Stands for the unset width or height in the expected size elements below.
     */
    private static final float NAN = Float.NaN;

    /**
     * Runs factory.create inside one group of key 1 and returns whatever it produced; the third
     * argument is null in every call here.
     */
    private static Object build(UiComposerImpl composer, SizeModifierFactory factory, Map<String, ?> params, Object scope, Object content, int changed) {
        Object[] out = new Object[1];
        composer.compose(c -> {
            c.startGroup(1);
            out[0] = factory.create(params, scope, null, content, c, changed);
            c.end(false);
            return Unit.INSTANCE;
        });
        return out[0];
    }

    private static List<Object> elements(SizeModifierFactory factory, Map<String, ?> params, Object scope) {
        // Uses a fresh composer each time, with null content and changed 0, so nothing is
        // remembered between calls.
        return ((UiModifier) build(new UiComposerImpl(), factory, params, scope, null, 0)).elements;
    }

    @Test
    public void toggleableMapsTheRoleAndRemembersItsCallback() {
        List<Object> sent = new ArrayList<>();
        // An event sink that records each name and payload pair the toggle sends.
        Function2<Object, Object, Object> events = (name, payload) -> sent.add(List.of(name, payload));
        UiComposerImpl composer = new UiComposerImpl();
        Map<String, Object> params = Map.of("value", true, "role", "radioButton");
        ToggleableElement first = (ToggleableElement) build(composer, toggleableFactory, params, null, events, 0);
        // The role string radioButton becomes SemanticsRole(3); the callback is taken from the
        // element itself so the two can be compared.
        assertEquals(new ToggleableElement(true, null, null, true, true, new SemanticsRole(3), first.getOnValueChange()), first);
        first.getOnValueChange().invoke(false);
        assertEquals(List.of(List.of("onValueChange", Map.of("value", false))), sent);

        // The same composer with changed 0 reuses the remembered callback, while changed 0x800
        // makes a new one.
        assertSame(first.getOnValueChange(), ((ToggleableElement) build(composer, toggleableFactory, params, null, events, 0)).getOnValueChange());
        assertNotSame(first.getOnValueChange(), ((ToggleableElement) build(composer, toggleableFactory, params, null, events, 0x800)).getOnValueChange());
        assertNull(((ToggleableElement) build(composer, toggleableFactory, Map.of("value", false), null, events, 0)).getRole());
        // An unknown role such as tab is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> build(composer, toggleableFactory, Map.of("role", "tab"), null, events, 0));
    }

    @Test
    public void menuAnchorNeedsAnAnchorStateAndAddsTheToggleWhenEnabled() {
        Map<String, Object> enabled = Map.of("type", "PRIMARY_NOT_EDITABLE", "enabled", true);
        // No scope, a scope of another type, and an ExposedDropdownScope without anchor state all
        // fail with the same message.
        for (Object scope : new Object[] {null, "another scope", new ExposedDropdownScope(null)}) {
            assertEquals("menuAnchor modifier can only be used inside ExposedDropdownMenuBox",
                    assertThrows(IllegalStateException.class, () -> elements(menuAnchorFactory, enabled, scope)).getMessage());
        }
        List<Boolean> asked = new ArrayList<>();
        Function1<Object, Unit> onPositioned = v -> Unit.INSTANCE;
        StateHolder anchor = new StateHolder(3);
        ExposedDropdownScope scope = new ExposedDropdownScope(new DropdownAnchorState(onPositioned, anchor, false, v -> {
            asked.add(v);
            return Unit.INSTANCE;
        }, new StateHolder(3), "Expanded", "Collapsed", "Toggle", null));

        // With type PRIMARY_NOT_EDITABLE and enabled set, the first five elements are the position
        // callback, the anchor, a pointer input, an event handler and semantics.
        List<Object> on = elements(menuAnchorFactory, enabled, scope);
        assertEquals(new PositionModifiers.OnPositioned(onPositioned), on.get(0));
        assertSame(anchor, ((MenuAnchorElement) on.get(1)).getAnchor().invoke());
        ((PointerModifiers.PointerInput) on.get(2)).getHandler().invoke(null);
        assertTrue(((AnchorEventHandler) on.get(3)).invoke(null));
        // The pointer handler and the event handler each called the toggle callback with true, one
        // entry apiece.
        assertEquals(List.of(true, true), asked);
        // The state description asserted here is the second of the three strings given to the
        // anchor state.
        assertEquals("Collapsed", ((SemanticsModifiers.Semantics) on.get(4)).getProperties().getStateDescription());

        // The camel-case type name is accepted too, and when the anchor is disabled only the
        // position and anchor elements remain.
        assertEquals(on.subList(0, 2), elements(menuAnchorFactory, Map.of("type", "primaryNotEditable", "enabled", false), scope));
        // PRIMARY_EDITABLE with enabled set matches no branch and throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class, () -> elements(menuAnchorFactory, Map.of("type", "PRIMARY_EDITABLE", "enabled", true), scope));
    }

    @Test
    public void sizeFillScrollAndWidthModifiersCarryTheirParams() {
        // Each row holds a factory, its params and the single element expected. Integer and double
        // params both become floats: width 10 and height 20.0 give Size(10, 20, 10, 20). A
        // dimension that is not given becomes NaN, and factory 42 yields a MinSize.
        Object[][] cases = {{sizeFactory, Map.of("width", 10, "height", 20.0), new SizeKt.Size(10f, 20f, 10f, 20f)},
            {fillMaxSizeFactory, Map.of("fraction", 0.5), new SizeKt.Fill("both", 0.5f)}, {fillMaxWidthFactory, Map.of("fraction", 1), new SizeKt.Fill("width", 1f)},
            {fillMaxHeightFactory, Map.of("fraction", 0.25), new SizeKt.Fill("height", 0.25f)}, {heightFactory, Map.of("height", 30), new SizeKt.Size(NAN, 30f, NAN, 30f)},
            {new SizeModifierFactory(42), Map.of("minWidth", 5), new SizeKt.MinSize(5f, NAN)},
            // width: an intrinsic size wins over an integer; none gives 0
            {composeWidthFactory, Map.of("width", "max"), new IntrinsicModifiers.IntrinsicWidth(IntrinsicSize.Max)},
            {composeWidthFactory, Map.of("width", 40), new SizeKt.Size(40f, NAN, 40f, NAN)}, {composeWidthFactory, Map.of(), new SizeKt.Size(0f, NAN, 0f, NAN)}};
        for (Object[] c : cases) {
            assertEquals(List.of(c[2]), elements((SizeModifierFactory) c[0], (Map<String, ?>) c[1], null));
        }
        // A width string that is not an intrinsic keyword throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> elements(composeWidthFactory, Map.of("width", "wide"), null));

        UiComposerImpl composer = new UiComposerImpl();
        // Two builds on one composer return scroll elements that share one state object, so the
        // scroll state is remembered across passes.
        ScrollModifiers.Scroll scroll = (ScrollModifiers.Scroll) ((UiModifier) build(composer, verticalScrollFactory, Map.of(), null, null, 0)).elements.get(0);
        ScrollModifiers.Scroll again = (ScrollModifiers.Scroll) ((UiModifier) build(composer, verticalScrollFactory, Map.of(), null, null, 0)).elements.get(0);
        assertTrue(scroll.getVertical());
        assertSame(scroll.getState(), again.getState());
        // The horizontal scroll factory gives a scroll element with vertical set to false.
        assertEquals(false, ((ScrollModifiers.Scroll) elements(horizontalScrollFactory, Map.of(), null).get(0)).getVertical());
    }

    @Test
    public void sessionElementUpdatesItsNodeAndComparesEveryField() {
        DrawStyle style = new DrawStyle() { };
        SessionState session = new SessionState() { };
        DimensionSpec width = new DimensionSpec() { };
        // This style claims to equal any DrawStyle, yet the element built with it still counts as
        // a change and forces a relayout.
        DrawStyle equalStyle = new DrawStyle() {
            @Override
            public boolean equals(Object other) {
                return other instanceof DrawStyle;
            }
        };
        SessionState[] s = {session, session, new SessionState() { }, session, session, session};
        DrawStyle[] d = {style, style, style, equalStyle, style, style};
        SessionModifierElement[] e = new SessionModifierElement[6];
        for (int i = 0; i < 6; i++) {
            // Compared with element 1, element 2 swaps the session, element 3 the style, and
            // element 4 sets the last flag. Elements 0 and 5 pass false as the fifth argument and
            // the rest pass true, so 0 and 5 are built alike.
            e[i] = new SessionModifierElement(s[i], d[i], true, null, i % 5 != 0, width, width, i == 4);
        }
        // The node created from element 0 carries the companion's resolved transform, element 0's
        // session and its draw style.
        ModifierNode node = e[0].create();
        assertSame(SessionModifierElement.Companion.getResolvedTransform(), node.getTransform());
        assertSame(session, node.session);
        assertSame(style, node.getDrawStyle());
        // Element 1 differs from element 0 only in the fifth argument; updating with it sets
        // reverse without a relayout.
        e[1].update(node);
        assertEquals(0, node.getRelayouts());
        assertTrue(node.getReverse());
        // Elements 2, 3 and 4 each change a field that forces a relayout, so the count goes 1, 2,
        // 3.
        for (int i = 2; i < 5; i++) {
            e[i].update(node);
            assertEquals(i - 1, node.getRelayouts());
            assertNotEquals(e[1], e[i]);
        }
        assertNotEquals(e[0], e[1]);
        // Elements 0 and 5 share every argument, so they are equal with equal hash codes, while
        // element 1's different fifth argument makes it unequal.
        assertEquals(e[0], e[5]);
        assertEquals(e[0].hashCode(), e[5].hashCode());
    }
}
