package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.b;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ModifiersTest {
    private static final float NAN = Float.NaN;

    /** Builds with factory in one pass, inside a caller's group, and gives what it built. */
    private static Object build(UiComposerImpl composer, SizeModifierFactory factory, Map<String, ?> params, Object scope, Object content,
            int changed) {
        Object[] out = new Object[1];
        composer.compose(c -> {
            c.startGroup(1);
            out[0] = factory.create(params, scope, null, content, c, changed);
            c.end(false);
            return Unit.INSTANCE;
        });
        return out[0];
    }

    private static List<Object> elements(SizeModifierFactory factory, Map<String, ?> params) {
        return ((UiModifier) build(new UiComposerImpl(), factory, params, null, null, 0)).elements;
    }

    @Test
    public void toggleableMapsTheRoleAndRemembersItsCallback() {
        List<Object> sent = new ArrayList<>();
        Function2<Object, Object, Object> events = (name, payload) -> sent.add(Arrays.asList(name, payload));
        UiComposerImpl composer = new UiComposerImpl();
        Map<String, Object> params = Map.of("value", true, "role", "radioButton");
        ToggleableElement first = (ToggleableElement) build(composer, SizeModifierFactory.toggleableFactory, params, null, events, 0);
        assertTrue(first.getValue());
        assertEquals(new SemanticsRole(3), first.getRole());
        assertEquals(Arrays.asList(first), first.elements);
        first.getOnValueChange().invoke(false);
        assertEquals(Arrays.asList(Arrays.asList("onValueChange", Map.of("value", false))), sent);

        ToggleableElement again = (ToggleableElement) build(composer, SizeModifierFactory.toggleableFactory, params, null, events, 0);
        assertSame(first.getOnValueChange(), again.getOnValueChange());
        ToggleableElement forced = (ToggleableElement) build(composer, SizeModifierFactory.toggleableFactory, params, null, events, 0x800);
        assertNotSame(first.getOnValueChange(), forced.getOnValueChange());

        String[] roles = {"checkbox", "switch", "tab"};
        int[] values = {1, 2, 4};
        for (int i = 0; i < roles.length; i++) {
            Object element = build(new UiComposerImpl(), SizeModifierFactory.toggleableFactory, Map.of("value", false, "role", roles[i]), null, events, 0);
            assertEquals(new SemanticsRole(values[i]), ((ToggleableElement) element).getRole());
        }
        assertNull(((ToggleableElement) build(new UiComposerImpl(), SizeModifierFactory.toggleableFactory, Map.of("value", false), null, events, 0))
                .getRole());
        assertThrows(IllegalArgumentException.class,
                () -> build(new UiComposerImpl(), SizeModifierFactory.toggleableFactory, Map.of("role", "tab"), null, events, 0));
    }

    @Test
    public void menuAnchorNeedsAnAnchorStateAndAddsTheToggleWhenEnabled() {
        String message = "menuAnchor modifier can only be used inside ExposedDropdownMenuBox";
        Map<String, Object> enabled = Map.of("type", "PRIMARY_NOT_EDITABLE", "enabled", true);
        for (Object scope : new Object[] {null, "another scope", new ExposedDropdownScope(null)}) {
            IllegalStateException e = assertThrows(IllegalStateException.class,
                    () -> build(new UiComposerImpl(), SizeModifierFactory.menuAnchorFactory, enabled, scope, null, 0));
            assertEquals(message, e.getMessage());
        }
        List<Boolean> asked = new ArrayList<>();
        Function1<Object, Unit> onPositioned = v -> Unit.INSTANCE;
        StateHolder anchor = new StateHolder(3);
        DropdownAnchorState state = new DropdownAnchorState(onPositioned, anchor, false, v -> {
            asked.add(v);
            return Unit.INSTANCE;
        }, new StateHolder(3), "Expanded", "Collapsed", "Toggle", null);
        ExposedDropdownScope scope = new ExposedDropdownScope(state);

        List<Object> on = ((UiModifier) build(new UiComposerImpl(), SizeModifierFactory.menuAnchorFactory, enabled, scope, null, 0)).elements;
        assertEquals(new PositionModifiers.OnPositioned(onPositioned), on.get(0));
        assertSame(anchor, ((MenuAnchorElement) on.get(1)).getAnchor().invoke());
        PointerModifiers.PointerInput pointer = (PointerModifiers.PointerInput) on.get(2);
        pointer.getHandler().invoke(null);
        assertTrue(((AnchorEventHandler) on.get(3)).invoke(null));
        assertEquals(Arrays.asList(true, true), asked);
        SemanticsModifiers.Semantics semantics = (SemanticsModifiers.Semantics) on.get(4);
        assertEquals("Collapsed", semantics.getProperties().getStateDescription());
        assertEquals(5, on.size());

        List<Object> off = ((UiModifier) build(new UiComposerImpl(), SizeModifierFactory.menuAnchorFactory,
                Map.of("type", "primaryNotEditable", "enabled", false), scope, null, 0)).elements;
        assertEquals(on.subList(0, 2), off);
        assertThrows(NoWhenBranchMatchedException.class, () -> build(new UiComposerImpl(), SizeModifierFactory.menuAnchorFactory,
                Map.of("type", "PRIMARY_EDITABLE", "enabled", true), scope, null, 0));
    }

    @Test
    public void sizeFillAndScrollModifiersCarryTheirParams() {
        assertEquals(List.of(new b.Size(10f, 20f, 10f, 20f)), elements(SizeModifierFactory.sizeFactory, Map.of("width", 10, "height", 20.0)));
        assertEquals(List.of(new b.Fill("both", 0.5f)), elements(SizeModifierFactory.fillMaxSizeFactory, Map.of("fraction", 0.5)));
        assertEquals(List.of(new b.Fill("width", 1f)), elements(SizeModifierFactory.fillMaxWidthFactory, Map.of("fraction", 1)));
        assertEquals(List.of(new b.Fill("height", 0.25f)), elements(SizeModifierFactory.fillMaxHeightFactory, Map.of("fraction", 0.25)));
        assertEquals(List.of(new b.Size(NAN, 30f, NAN, 30f)), elements(SizeModifierFactory.heightFactory, Map.of("height", 30)));
        assertEquals(List.of(new b.MinSize(5f, NAN)), elements(SizeModifierFactory.defaultMinSizeFactory, Map.of("minWidth", 5)));
        assertEquals(List.of(new b.MinSize(NAN, NAN)), elements(new SizeModifierFactory(42), Map.of()));

        UiComposerImpl composer = new UiComposerImpl();
        UiModifier vertical = (UiModifier) build(composer, SizeModifierFactory.verticalScrollFactory, Map.of(), null, null, 0);
        ScrollModifiers.Scroll scroll = (ScrollModifiers.Scroll) vertical.elements.get(0);
        assertTrue(scroll.getVertical());
        UiModifier again = (UiModifier) build(composer, SizeModifierFactory.verticalScrollFactory, Map.of(), null, null, 0);
        assertSame(scroll.getState(), ((ScrollModifiers.Scroll) again.elements.get(0)).getState());
        ScrollModifiers.Scroll horizontal = (ScrollModifiers.Scroll) elements(SizeModifierFactory.horizontalScrollFactory, Map.of()).get(0);
        assertEquals(false, horizontal.getVertical());
    }

    @Test
    public void widthPrefersAnIntrinsicSizeOverAnInteger() {
        assertEquals(List.of(new IntrinsicModifiers.IntrinsicWidth(IntrinsicSize.Max)), elements(SizeModifierFactory.composeWidthFactory, Map.of("width", "max")));
        assertEquals(List.of(new b.Size(40f, NAN, 40f, NAN)), elements(SizeModifierFactory.composeWidthFactory, Map.of("width", 40)));
        assertEquals(List.of(new b.Size(0f, NAN, 0f, NAN)), elements(SizeModifierFactory.composeWidthFactory, Map.of()));
        assertThrows(IllegalArgumentException.class, () -> elements(SizeModifierFactory.composeWidthFactory, Map.of("width", "wide")));
    }

    private static final DrawStyle STYLE = new DrawStyle() { };
    private static final SessionState SESSION = new SessionState() { };
    private static final DimensionSpec WIDTH = new DimensionSpec() { };

    private static SessionModifierElement element(SessionState session, DrawStyle style, boolean reverse, boolean minLines) {
        return new SessionModifierElement(session, style, true, null, reverse, WIDTH, WIDTH, minLines);
    }

    @Test
    public void sessionElementCreatesAndUpdatesItsNode() {
        ModifierNode node = element(SESSION, STYLE, false, false).create();
        assertSame(SessionModifierElement.Companion.getResolvedTransform(), node.getTransform());
        assertSame(SESSION, node.session);
        assertSame(STYLE, node.getDrawStyle());
        assertTrue(node.getSizeToIntrinsics());

        element(SESSION, STYLE, true, false).update(node);
        assertEquals(0, node.getRelayouts());
        assertTrue(node.getReverse());
        element(new SessionState() { }, STYLE, true, false).update(node);
        element(node.session, new DrawStyle() { }, true, false).update(node);
        element(node.session, node.getDrawStyle(), true, true).update(node);
        assertEquals(3, node.getRelayouts());
    }

    @Test
    public void sessionElementEqualityComparesEveryFieldAndStyleByIdentity() {
        DrawStyle equalStyle = new DrawStyle() {
            @Override
            public boolean equals(Object other) {
                return other instanceof DrawStyle;
            }

            @Override
            public int hashCode() {
                return STYLE.hashCode();
            }
        };
        assertEquals(element(SESSION, STYLE, true, false), element(SESSION, STYLE, true, false));
        assertEquals(element(SESSION, STYLE, true, false).hashCode(), element(SESSION, STYLE, true, false).hashCode());
        assertNotEquals(element(SESSION, STYLE, true, false), element(SESSION, equalStyle, true, false));
        assertNotEquals(element(SESSION, STYLE, true, false), element(SESSION, STYLE, false, false));
        assertNotEquals(element(SESSION, STYLE, true, false), element(SESSION, STYLE, true, true));
    }
}
