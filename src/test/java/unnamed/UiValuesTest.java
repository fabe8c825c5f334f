/*
 * Unit tests for the value types of a UI layer, each building its own objects from the static
 * fixtures below, so the tests share no mutable state and need no order. The colour tests pass
 * 64-bit packed colours through ChromaticAdaptationFilter and read them back with PackedColor. The
 * rest check equality, hash codes and toString, direction-dependent padding, key merging, and
 * payload conversion in callbacks against fixed expected values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.Unit;
import org.junit.Test;

public class UiValuesTest {
    /**
     * The standard D65 chromaticity (x, y), shared by the sRGB and P3 fixtures.
     */
    private static final ReferenceWhite D65 = new ReferenceWhite(0.3127f, 0.3290f);
    /**
     * The piecewise sRGB decoding curve: a linear segment below 0.04045, otherwise a 2.4 power.
     */
    private static final TransferFunction SRGB_EOTF = v -> v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    /**
     * Inverse of SRGB_EOTF, so the pair round-trips a channel.
     */
    private static final TransferFunction SRGB_OETF = v -> v <= 0.0031308 ? v * 12.92 : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
    // Matrices derived from each space's primaries and white with numpy; expected values likewise.
    private static final RgbSpace SRGB = new RgbSpace(0, D65, new float[]{0.412391f, 0.212639f, 0.019331f,
            0.357584f, 0.715169f, 0.119195f, 0.180481f, 0.072192f, 0.950532f}, SRGB_EOTF, SRGB_OETF);
    /**
     * P3 shares sRGB's white and transfer curves; only its primaries differ, so no white-point
     * adaptation is involved.
     */
    private static final RgbSpace P3 = new RgbSpace(1, D65, new float[]{0.486571f, 0.228975f, 0.0f,
            0.265668f, 0.691739f, 0.045113f, 0.198217f, 0.079287f, 1.043944f}, SRGB_EOTF, SRGB_OETF);
    /**
     * ProPhoto uses a D50 white and a pure 1.8 gamma, so converting from sRGB must adapt between
     * white points.
     */
    private static final RgbSpace PRO_PHOTO = new RgbSpace(2, Illuminants.d50, new float[]{0.797667f, 0.288037f, 0.0f,
            0.135192f, 0.711877f, 0.0f, 0.031353f, 0.000086f, 0.825188f}, v -> Math.pow(v, 1.8), v -> Math.pow(v, 1 / 1.8));

    /**
     * Compares all four channels of a packed colour, each within delta.
     */
    private static void assertChannels(long color, float r, float g, float b, float a, float delta) {
        assertEquals(r, PackedColor.red(color), delta);
        assertEquals(g, PackedColor.green(color), delta);
        assertEquals(b, PackedColor.blue(color), delta);
        assertEquals(a, PackedColor.alpha(color), delta);
    }

    @Test
    public void convertsBetweenSpacesOfTheSameWhite() {
        // Shifting by 32 puts the ARGB channels in the high word (alpha 0x80 = 128, red 0xFF,
        // green 0x80, blue 0x40) and leaves the low word zero.
        long p3 = new ChromaticAdaptationFilter(SRGB, P3).convert(0x80FF8040L << 32);
        // The low six bits carry the target space's id, which is 1 for P3.
        assertEquals(1, p3 & 0x3f);
        // Full sRGB red lands below 1.0 (0.936) because P3's gamut is wider.
        assertChannels(p3, 0.936118f, 0.529018f, 0.312136f, 128 / 255f, 2e-3f);
    }

    @Test
    public void adaptsAcrossWhitePointsBothWays() {
        // Input channels are 0x33, 0x66 and 0x99, that is 51, 102 and 153 out of 255.
        long pro = new ChromaticAdaptationFilter(SRGB, PRO_PHOTO).convert(0xFF336699L << 32);
        assertChannels(pro, 0.287665f, 0.319554f, 0.504538f, 1f, 2e-3f);
        long srgb = new ChromaticAdaptationFilter(PRO_PHOTO, SRGB).convert(ColorPacking.pack(0.5f, 0.25f, 0.75f, 0.2f, PRO_PHOTO));
        // An sRGB result (id 0) is expected to have its whole low word zero.
        assertEquals(0, srgb & 0xffffffffL);
        // Expected values are multiples of 1/255 within 1e-6, so the sRGB result holds 8-bit
        // channels; alpha 0.2 becomes exactly 51/255.
        assertChannels(srgb, 158 / 255f, 52 / 255f, 215 / 255f, 51 / 255f, 1e-6f);
    }

    @Test
    public void handleStateEqualityHashAndText() {
        // Packs x's bits in the high word and y's bits in the low word; the mask keeps a negative
        // y from sign-extending over x.
        long position = ((long) Float.floatToIntBits(12.34f) << 32) | (Float.floatToIntBits(7.06f) & 0xffffffffL);
        TextFieldHandleState state = new TextFieldHandleState(true, position, Float.NaN, ResolvedTextDirection.Rtl, true);
        TextFieldHandleState same = new TextFieldHandleState(true, position, Float.NaN, ResolvedTextDirection.Rtl, true);
        // The two states are equal even though lineHeight is NaN, so floats are compared by bits
        // rather than with ==.
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        assertNotEquals(state, new TextFieldHandleState(true, position + 1, Float.NaN, ResolvedTextDirection.Rtl, true));
        // For the same reason, 0.0f and -0.0f make the states unequal.
        assertNotEquals(new TextFieldHandleState(false, 0L, 0.0f, ResolvedTextDirection.Ltr, false),
                new TextFieldHandleState(false, 0L, -0.0f, ResolvedTextDirection.Ltr, false));
        // The offset prints to one decimal: 12.34 becomes 12.3 and 7.06 becomes 7.1.
        assertEquals("TextFieldHandleState(visible=true, position=Offset(12.3, 7.1), lineHeight=NaN, direction=Rtl, handlesCrossed=true)",
                state.toString());
        assertEquals("TextFieldHandleState(visible=false, position=Offset.Unspecified, lineHeight=0.0, direction=Ltr, handlesCrossed=false)",
                TextFieldHandleState.Unspecified.toString());
        // Setting the sign bit of both halves of PackedOffset.UNSPECIFIED must still print as
        // Offset.Unspecified.
        assertEquals(TextFieldHandleState.Unspecified.toString(),
                new TextFieldHandleState(false, PackedOffset.UNSPECIFIED | 0x8000000080000000L, 0f, ResolvedTextDirection.Ltr, false).toString());
    }

    @Test
    public void insetsPaddingTakesDirectionForStartAndEndOnly() {
        // Start and end swap with direction: in Ltr, start is 40 and end is 30; in Rtl, the
        // reverse.
        WindowInsets insets = new WindowInsets() {
            public int getTop(Density density) { return 10; }
            public int getEnd(Density density, LayoutDirection direction) { return direction == LayoutDirection.Ltr ? 30 : 40; }
            public int getBottom(Density density) { return 20; }
            public int getStart(Density density, LayoutDirection direction) { return direction == LayoutDirection.Ltr ? 40 : 30; }
        };
        // With density 2, each pixel inset is halved: top 10 becomes 5, bottom 20 becomes 10, and
        // Ltr start 40 becomes 20.
        InsetsPaddingValues padding = new InsetsPaddingValues(insets, new Density(2f));
        assertEquals(5f, padding.calculateTopPadding(), 0f);
        assertEquals(10f, padding.calculateBottomPadding(), 0f);
        assertEquals(20f, padding.calculateStartPadding(LayoutDirection.Ltr), 0f);
        assertEquals(15f, padding.calculateStartPadding(LayoutDirection.Rtl), 0f);
        assertEquals(15f, padding.calculateEndPadding(LayoutDirection.Ltr), 0f);
        assertEquals(20f, padding.calculateEndPadding(LayoutDirection.Rtl), 0f);
        InsetsPaddingValues same = new InsetsPaddingValues(insets, new Density(2f));
        assertEquals(padding, same);
        assertEquals(padding.hashCode(), same.hashCode());
        assertNotEquals(padding, new InsetsPaddingValues(insets, new Density(3f)));
        // The text embeds the insets' own toString.
        assertEquals("InsetsPaddingValues(insets=" + insets + ", density=Density(density=2.0))", padding.toString());
    }

    @Test
    public void accessibilityKeysMergeByTheirPolicies() {
        SemanticsPropertyKey testTags = AccessibilityKeys.TestTagsAsResourceIdKey;
        SemanticsPropertyKey className = AccessibilityKeys.AccessibilityClassNameKey;
        assertEquals("TestTagsAsResourceId", testTags.name);
        assertFalse(testTags.isImportantForAccessibility);
        assertEquals("AccessibilityClassName", className.name);
        assertTrue(className.isImportantForAccessibility);
        // Both keys keep the first argument and ignore the second, even when the first is null.
        assertEquals(false, testTags.merge(false, true));
        assertNull(testTags.merge(null, true));
        assertEquals("android.widget.Button", className.merge("android.widget.Button", "android.widget.TextView"));
        assertNull(className.merge(null, "android.widget.TextView"));
    }

    /**
     * Lets the test check that an enum in a payload is sent as its name.
     */
    enum Phase { STARTED }

    @Test
    public void semanticsCallbackSendsEachKind() {
        List<Object> sent = new ArrayList<>();
        // Records each call as its name followed by its payload, so the list shows the order of
        // calls.
        kotlin.jvm.functions.Function2<Object, Object, Object> callback = (name, payload) -> {
            sent.add(name);
            sent.add(payload);
            return null;
        };
        assertSame(Unit.INSTANCE, new SemanticsCallback(0, callback).invoke(true));
        // Kind 1 sends "toggleable" with an empty map; the argument false does not appear in the
        // payload.
        new SemanticsCallback(1, callback).invoke(false);
        Map<Integer, Object> payload = Collections.singletonMap(7, Arrays.asList(Phase.STARTED, new int[]{1, 2}));
        // Kind 2 takes its name from the attribute's lazy value and converts the payload: key 7
        // becomes "7", the enum becomes "STARTED" and int[] becomes a List.
        new SemanticsCallback(2, callback).invoke(new EventAttribute(LazyKt.lazyOf("onPhase"), payload));
        assertEquals(Arrays.asList("onVisibilityChanged", Collections.singletonMap("isVisible", true),
                "toggleable", Collections.emptyMap(),
                "onPhase", Collections.singletonMap("7", Arrays.asList("STARTED", Arrays.asList(1, 2)))), sent);
    }

    @Test
    public void forwardingListenerPassesEventsAndEqualsByTarget() {
        List<Event> seen = new ArrayList<>();
        EventHandler target = seen::add;
        Event event = new Event() { };
        ForwardingListener listener = new ForwardingListener(target);
        assertSame(Unit.INSTANCE, listener.onEvent(event));
        assertEquals(Collections.singletonList(event), seen);
        // Two listeners are equal when they wrap the same target.
        assertEquals(listener, new ForwardingListener(target));
        assertEquals(listener.hashCode(), new ForwardingListener(target).hashCode());
        // Evaluating seen::add again creates a distinct handler object, so the listeners differ.
        assertNotEquals(listener, new ForwardingListener(seen::add));
    }
}
