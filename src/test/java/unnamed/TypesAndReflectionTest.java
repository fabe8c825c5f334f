/*
 * Tests SimpleTypeImpl refinement and copying, ReflectionCache property lookup and helper
 * creation, and ClassTokenProvider tokens under Robolectric. The find helper runs
 * findPropertyDescriptor with a finder that logs each class name it is asked for in asked and
 * answers null for names starting with missing. A test can therefore check both the result and the
 * names tried, in order.
 */
package unnamed;

import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;
import static org.junit.Assert.*;
import static unnamed.DeclarationKind.*;

import android.content.Context;
import android.os.Build;
import expo.modules.webview.DomWebView;
import java.util.*;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TypesAndReflectionTest {

    /**
     * The refiner always returns refined, so passing null exercises the path where refinement
     * gives nothing.
     */
    private static SimpleTypeImpl simpleType(Object refined) {
        return new SimpleTypeImpl(TypeAttributes.EMPTY, Collections.emptyList(), false,
                new ErrorTypeImpl("base", false), substitution -> refined);
    }

    @Test
    public void simpleTypeRefinesAndCopies() {
        TypeSubstitution substitution = new TypeSubstitution() { };
        SimpleTypeImpl plain = simpleType(null);
        // With nothing from the refiner, both refine methods return the type itself; otherwise
        // they return what the refiner gave.
        assertSame(plain, plain.refine(substitution));
        assertSame(plain, plain.refineDescriptor(substitution));
        SimpleTypeImpl refined = simpleType(plain);
        assertSame(plain, refined.refine(substitution));
        assertSame(plain, refined.refineDescriptor(substitution));

        // Asking for no change, meaning non-null or EMPTY attributes, returns the same object;
        // anything else gives a wrapper.
        assertSame(plain, plain.makeNullableAsSpecified(false));
        assertTrue(((NullableTypeWrapper) plain.makeNullableAsSpecified(true)).isMarkedNullable());
        assertSame(plain, plain.replaceAttributes(Annotations.EMPTY));
        Annotations annotations = new Annotations(List.of("Deprecated"));
        assertSame(annotations, ((AnnotatedSimpleType) plain.replaceAttributes(annotations)).getEmptySubstitution());

        ErrorType foreign = new ErrorType("unresolved Foo", false) { };
        // The constructor refuses this ErrorType while accepting the ErrorTypeImpl base in
        // simpleType, and its message puts the type's text and the attributes on two lines.
        Exception e = assertThrows(IllegalStateException.class, () -> new SimpleTypeImpl(
                TypeAttributes.EMPTY, Collections.emptyList(), false, foreign, s -> null));
        assertEquals("SimpleTypeImpl should not be created for error type: unresolved Foo\nTypeAttributes[]",
                e.getMessage());
    }

    private final List<String> asked = new ArrayList<>();
    private final BinaryClass found = new BinaryClass() { };

    private BinaryClass find(DeclarationContainer c, boolean field, boolean companion, Boolean isConst, boolean allow) {
        return ReflectionCache.findPropertyDescriptor(c, field, companion, isConst, allow,
                name -> {
                    asked.add(name);
                    return name.startsWith("missing") ? null : new FindResult(found);
                }, new FinderContext() { });
    }

    private static PackageContainer part(String name, String facade, BinaryClass known) {
        return new PackageContainer(new PartSource(new InternalName(name),
                facade == null ? null : new InternalName(facade), known));
    }

    private static ClassContainer cls(DeclarationKind kind, String name, ClassContainer outer, SourceElement src) {
        return new ClassContainer(src, kind, new DottedClassName(name), outer);
    }

    @Test
    public void findPropertyDescriptorFollowsTheContainer() {
        ClassContainer iface = cls(INTERFACE, "a.b.Shape", null, null);
        // For an interface a null isConst fails, while false asks for its DefaultImpls class.
        assertThrows(IllegalStateException.class, () -> find(iface, true, false, null, false));
        assertSame(found, find(iface, true, false, false, false));
        // A file part asks for its facade in dotted form, and a missing facade gives null. With
        // isConst false a known class is returned without asking, and a part with no facade asks
        // for itself.
        assertSame(found, find(part("a/b/Util__PartKt", "a/b/UtilKt", null), true, false, true, false));
        BinaryClass known = new BinaryClass() { };
        assertNull(find(part("Root__PartKt", "missingRootKt", known), true, false, true, false));
        assertSame(known, find(part("a/b/KnownKt", "a/b/FacadeKt", known), true, false, false, false));
        assertSame(found, find(part("a/b/PlainKt", null, null), true, false, true, false));
        assertEquals(List.of("a.b.Shape$DefaultImpls", "a.b.UtilKt", "missingRootKt", "a.b.PlainKt"), asked);

        BinaryClass outer = new BinaryClass() { };
        // For a companion of an annotation class, the outer class's binary source is returned only
        // when the last flag is true.
        ClassContainer ofAnnotation = cls(COMPANION_OBJECT, "a.b.I$Companion",
                cls(ANNOTATION_CLASS, "a.b.I", null, new BinarySource(outer)), null);
        assertNull(find(ofAnnotation, false, true, null, false));
        assertSame(outer, find(ofAnnotation, false, true, null, true));
    }

    @Test
    public void createHelperReadsFlagsFromApi31() {
        Context app = RuntimeEnvironment.getApplication();
        // At the default SDK level the helper reads the application's flags, and at 30 it reports
        // 0; finally restores SDK_INT for the tests that follow.
        app.getApplicationInfo().flags = 6;
        assertEquals(app.getApplicationInfo().flags, ReflectionCache.createHelper(app).flags.value);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertEquals(0, ReflectionCache.createHelper(app).flags.value);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static Object classifier(ClassTokenProvider provider) {
        return ((KType) provider.invoke()).getClassifier();
    }

    @Test
    public void classTokensDescribeTheirTypes() {
        // Each token resolves to a type or class; id 99 gives String, and id 13 returns the same
        // SharedContext instance as SHARED_CONTEXT.
        assertEquals(getOrCreateKotlinClass(DomWebView.class), classifier(ClassTokenProvider.DOM_WEB_VIEW_TYPE));
        assertEquals(byte[].class,
                ((ClassBasedDeclarationContainer) ClassTokenProvider.BYTE_ARRAY_CLASS.invoke()).getJClass());
        assertEquals(getOrCreateKotlinClass(String.class), classifier(new ClassTokenProvider(99)));
        Object shared = ClassTokenProvider.SHARED_CONTEXT.invoke();
        assertTrue(shared instanceof SharedContext);
        assertSame(shared, new ClassTokenProvider(13).invoke());
    }
}
