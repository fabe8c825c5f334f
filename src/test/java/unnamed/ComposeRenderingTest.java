package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class ComposeRenderingTest {

    static final class AllScopes implements Scope, AnimationScope, HorizontalScope, VerticalScope, StackScope, FlowScope, ItemScope,
            ListItemScope, PanelScope, ContentScope, ComposeScope {
    }

    /** Content that records each call and emits a Content node. */
    static final class Recording extends ContentSlot {
        final List<Object[]> calls = new ArrayList<>();

        Recording() {
            super("config");
        }

        @Override
        public void render(Object args, UiComposer composer, int changed) {
            calls.add(new Object[] {args, null, changed});
            ((UiComposerImpl) composer).emit("Content");
        }

        @Override
        public void renderWith(ScopeArgs args, Function1<?, ?> callback, UiComposer composer, int changed) {
            calls.add(new Object[] {args, callback, changed});
            ((UiComposerImpl) composer).emit("Content");
        }
    }

    /** One pass, inside a group of key 1, as a caller's restart group. */
    private static void pass(UiComposerImpl composer, Consumer<UiComposerImpl> body) {
        composer.compose(c -> {
            c.startGroup(1);
            body.accept(c);
            c.end(false);
            return Unit.INSTANCE;
        });
    }

    private static List<String> names(UiNodes node) {
        List<String> names = new ArrayList<>();
        node.children.forEach(child -> names.add(child.name));
        return names;
    }

    @Test
    public void componentRendererEmitsEachComponentWithTheFlagWord() {
        Object[] props = {new LayoutProps(), new DividerProps(), new SingleChoiceSegmentedButtonRowProps(), new MultiChoiceSegmentedButtonRowProps(),
            new LinearWavyProgressIndicatorProps(), new OutlinedCardProps(), new TextProps(), new LayoutProps(), new SliderProps(),
            new LoadingIndicatorProps(), new ShapeProps(), new ElevatedCardProps(), new CircularWavyProgressIndicatorProps(), new ListItemProps(),
            new CardProps(), new ContainedLoadingIndicatorProps(), new LayoutProps(), new MaskViewProps(), new CircularProgressIndicatorProps(),
            new NavigationBarProps(), new VerticalSliderProps(), new LinearProgressIndicatorProps(), new LayoutProps(),
            new HorizontalMultiBrowseCarouselProps(), new AnimatedVisibilityProps(), new HorizontalUncontainedCarouselProps(), new BadgedBoxProps(),
            new HorizontalFloatingToolbarProps(), new BadgeProps(), new SpacerProps(), new SpacerProps()};
        String[] names = {"Layout", "Divider", "SingleChoiceSegmentedButtonRow", "MultiChoiceSegmentedButtonRow", "LinearWavyProgressIndicator",
            "OutlinedCard", "Text", "LayoutColumn", "Slider", "LoadingIndicator", "Shape", "ElevatedCard", "CircularWavyProgressIndicator", "ListItem",
            "Card", "ContainedLoadingIndicator", "LayoutRow", "MaskView", "CircularProgressIndicator", "NavigationBar", "VerticalSlider",
            "LinearProgressIndicator", "LayoutStack", "HorizontalMultiBrowseCarousel", "AnimatedVisibility", "HorizontalUncontainedCarousel",
            "BadgedBox", "HorizontalFloatingToolbar", "Badge", "Spacer", "Spacer"};
        Scope scope = new AllScopes();
        for (int id = 0; id < props.length; id++) {
            ComponentRenderer renderer = new ComponentRenderer(id == 30 ? -5 : id);
            UiComposerImpl composer = new UiComposerImpl();
            Object prop = props[id];
            composer.compose(c -> renderer.m(scope, prop, c, 127 | 128));
            UiNodes node = composer.root.children.get(0);
            assertEquals(names[id], node.name);
            assertEquals(Arrays.asList(scope, prop, 126), node.args);
        }
    }

    @Test
    public void componentRendererRejectsANullScopeOrPropsBeforeEmitting() {
        UiComposerImpl composer = new UiComposerImpl();
        assertThrows(NullPointerException.class, () -> composer.compose(c -> ComponentRenderer.textRenderer.m(null, new TextProps(), c, 0)));
        assertThrows(NullPointerException.class, () -> composer.compose(c -> ComponentRenderer.textRenderer.m(new AllScopes(), null, c, 0)));
        assertTrue(composer.root.children.isEmpty());
    }

    @Test
    public void contentSwitchPutsTheScopeInTheSlotItsCaseGives() {
        // 0: no slot, 1: first, 2: second, 3: item args
        int[] slots = {0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 1, 3, 0, 0, 0, 0, 1, 0, 1, 1, 1};
        AllScopes scope = new AllScopes();
        for (int i = 0; i < slots.length; i++) {
            Recording content = new Recording();
            ContentSwitch fn = new ContentSwitch(content, i);
            pass(new UiComposerImpl(), c -> fn.invoke(scope, c, 0));
            Object args = content.calls.get(0)[0];
            if (slots[i] == 3) {
                assertSame(scope, ((ItemScopeArgs) args).scope);
                continue;
            }
            ScopeArgs scopeArgs = (ScopeArgs) args;
            assertSame("case " + i, slots[i] == 1 ? scope : null, scopeArgs.first);
            assertSame("case " + i, slots[i] == 2 ? scope : null, scopeArgs.second);
            assertNull(scopeArgs.third);
        }
    }

    @Test
    public void contentSwitchFoldsTheScopeChangeIntoTheSkipDecision() {
        Recording content = new Recording();
        ContentSwitch fn = new ContentSwitch(content, 3);
        UiComposerImpl composer = new UiComposerImpl();
        AllScopes scope = new AllScopes();
        pass(composer, c -> fn.invoke(scope, c, 16));
        pass(composer, c -> fn.invoke(scope, c, 16));
        assertEquals(1, content.calls.size());
        assertEquals(Arrays.asList("Content"), names(composer.root));
        pass(composer, c -> fn.invoke(new AllScopes(), c, 16));
        assertEquals(2, content.calls.size());

        // case 13 never asks about the scope: flags 16 skip while the composer is skipping
        Recording other = new Recording();
        ContentSwitch noFold = new ContentSwitch(other, 13);
        UiComposerImpl second = new UiComposerImpl();
        pass(second, c -> noFold.invoke(scope, c, 16));
        pass(second, c -> noFold.invoke(new AllScopes(), c, 16));
        assertEquals(1, other.calls.size());
        pass(second, c -> noFold.invoke(scope, c, 17));
        assertEquals(2, other.calls.size());
    }

    @Test
    public void contentSwitchStackCaseEmitsItsNodeBeforeTheContent() {
        Recording content = new Recording();
        LocalValues locals = new LocalValues(java.util.Map.of("density", 2f));
        UiComposerImpl composer = new UiComposerImpl(locals);
        pass(composer, c -> new ContentSwitch(content, 1).invoke(new AllScopes(), c, 0));
        UiNodes stack = composer.root.children.get(0);
        assertEquals(new LayoutPolicy(Alignments.START, false), stack.policy);
        assertSame(locals, stack.locals);
        assertEquals(Long.hashCode(1), stack.keyHash);
        assertTrue(stack.initialized);
        assertEquals(1, stack.modifier.elements.size());
        assertEquals(3, ((ModifierLambda) stack.modifier.elements.get(0)).kind);
        assertEquals(Arrays.asList("Content"), names(stack));
        assertEquals(64, content.calls.get(0)[2]);
    }

    @Test
    public void contentSwitchRemembersItsCallbackAcrossPasses() {
        int[] cases = {2, 14, 15, 16, 17};
        Class<?>[] types = {ConfigLambda.class, ScopeLambda.class, ScopeLambda.class, PropertyLambda.class, PropertyLambda.class};
        for (int i = 0; i < cases.length; i++) {
            Recording content = new Recording();
            ContentSwitch fn = new ContentSwitch(content, cases[i]);
            UiComposerImpl composer = new UiComposerImpl();
            pass(composer, c -> fn.invoke(new AllScopes(), c, 0));
            pass(composer, c -> fn.invoke(new AllScopes(), c, 0));
            Object first = content.calls.get(0)[1];
            assertEquals(types[i], first.getClass());
            assertSame(first, content.calls.get(1)[1]);
            assertEquals(560, content.calls.get(1)[2]);
        }
        UiComposerImpl composer = new UiComposerImpl();
        pass(composer, c -> new ContentSwitch(new Recording(), 16).invoke(new AllScopes(), c, 0));
        assertEquals(Arrays.asList("Decorations", "Content"), names(composer.root));
        assertEquals(Arrays.asList("config", 0), composer.root.children.get(0).args);
    }

    @Test
    public void selectionListRendersHeaderOrBodyAndRemembersTheIndexCallback() {
        int[] index = {4};
        IndexState state = () -> index[0];
        ItemHolder holder = new ItemHolder("items");
        UiComposerImpl header = new UiComposerImpl();
        pass(header, c -> new ComposableFunction2(state, holder, 0).invoke(c, 0));
        assertEquals(Arrays.asList(4, EmptyModifier.INSTANCE, "items", 3120), header.root.children.get(0).args);

        UiComposerImpl composer = new UiComposerImpl();
        ComposableFunction2 body = new ComposableFunction2(state, holder, 1);
        pass(composer, c -> body.invoke(c, 0));
        Function1<Object, Object> callback = (Function1<Object, Object>) composer.root.children.get(0).args.get(2);
        assertEquals(true, callback.invoke(4));
        assertEquals(false, callback.invoke(3));
        pass(composer, c -> body.invoke(c, 0));
        assertSame(callback, composer.root.children.get(0).args.get(2));
        pass(composer, c -> new ComposableFunction2(() -> 1, holder, 1).invoke(c, 0));
        assertNotSame(callback, composer.root.children.get(0).args.get(2));

        // flags 2: parameters unchanged, so a skipping composer keeps what the last pass emitted
        index[0] = 9;
        pass(composer, c -> body.invoke(c, 2));
        assertEquals(1, composer.root.children.get(0).args.get(1));
    }

    @Test
    public void composeContentRunsTheViewInAReplaceGroupKeyedByKind() {
        List<Object> calls = new ArrayList<>();
        ExpoComposeView view = new ExpoComposeView() {
            @Override
            public void Content(Object scope, Object composer, int changed) {
                calls.add(scope);
                calls.add(((UiComposerImpl) composer).compoundKey);
                calls.add(changed);
            }
        };
        AllScopes scope = new AllScopes();
        UiComposerImpl composer = new UiComposerImpl();
        pass(composer, c -> new ComposeContentFunction3(scope, view, 0).invoke(scope, c, 16));
        pass(composer, c -> new ComposeContentFunction3(scope, view, 1).invoke(scope, c, 0));
        assertEquals(Arrays.asList(scope, 8L ^ 885733247, 0, scope, 8L ^ 1373887891, 0), calls);
        pass(composer, c -> new ComposeContentFunction3(scope, view, 1).invoke(scope, c, 16));
        assertEquals(6, calls.size());
    }

    @Test
    public void selectionHandlesReplayEveryStoredArgument() {
        fr3 layout = () -> { };
        f79 start = new f79() { };
        f79 end = new f79() { };
        Function1<Object, Unit> onChange = v -> Unit.INSTANCE;
        SelectionHandlesContent content = new SelectionHandlesContent(layout, EmptyModifier.INSTANCE, 3L, 7L, start, end, 1f, 2f, onChange, 4f, 5f, 0);
        UiComposerImpl composer = new UiComposerImpl();
        composer.compose(c -> content.invoke(c, 0));
        UiNodes node = composer.root.children.get(0);
        assertEquals("SelectionHandles", node.name);
        assertEquals(Arrays.asList(layout, EmptyModifier.INSTANCE, 3L, 7L, start, end, 1f, 2f, onChange, 4f, 5f, 1), node.args);
        assertThrows(ClassCastException.class, () -> content.invoke("composer", 0));
    }

    @Test
    public void composerDropsWhatAPassNoLongerReachesAndChecksBalance() {
        UiComposerImpl composer = new UiComposerImpl();
        composer.compose(c -> {
            c.emit("A");
            c.emit("B");
            c.emit("C");
            return Unit.INSTANCE;
        });
        composer.compose(c -> {
            c.emit("A");
            c.emit("D");
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("A", "D"), names(composer.root));
        assertThrows(IllegalStateException.class, () -> composer.compose(c -> {
            c.startGroup(3);
            return Unit.INSTANCE;
        }));
        assertThrows(IllegalStateException.class, () -> composer.compose(c -> {
            c.startGroup(3);
            c.end(true);
            return Unit.INSTANCE;
        }));
    }
}
