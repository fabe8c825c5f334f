package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import expo.modules.webview.DomWebView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TypesAndReflectionTest {

    private static SimpleTypeImpl simpleType(Object refined) {
        return new SimpleTypeImpl(TypeAttributes.EMPTY, Collections.emptyList(), false,
                new ErrorTypeImpl("base", false), substitution -> refined);
    }

    @Test
    public void simpleTypeRefinesAndCopies() {
        TypeSubstitution substitution = new TypeSubstitution() { };
        SimpleTypeImpl unrefined = simpleType(null);
        assertSame(unrefined, unrefined.refine(substitution));
        assertSame(unrefined, unrefined.refineDescriptor(substitution));
        SimpleTypeImpl refined = simpleType(unrefined);
        assertSame(unrefined, refined.refine(substitution));
        assertSame(unrefined, refined.refineDescriptor(substitution));

        assertSame(unrefined, unrefined.makeNullableAsSpecified(false));
        SimpleType nullable = unrefined.makeNullableAsSpecified(true);
        assertTrue(nullable instanceof NullableTypeWrapper);
        assertTrue(nullable.isMarkedNullable());

        assertSame(unrefined, unrefined.replaceAttributes(Annotations.EMPTY));
        Annotations annotations = new Annotations(List.of("Deprecated"));
        SimpleType annotated = unrefined.replaceAttributes(annotations);
        assertTrue(annotated instanceof AnnotatedSimpleType);
        assertSame(annotations, annotated.getEmptySubstitution());
    }

    @Test
    public void simpleTypeRejectsForeignErrorTypes() {
        ErrorType foreign = new ErrorType("unresolved Foo", false) { };
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new SimpleTypeImpl(
                TypeAttributes.EMPTY, Collections.emptyList(), false, foreign, s -> null));
        assertEquals("SimpleTypeImpl should not be created for error type: unresolved Foo\nTypeAttributes[]",
                e.getMessage());
    }

    private final List<String> asked = new ArrayList<>();
    private final BinaryClass found = new BinaryClass() { };
    private final ClassFinder finder = name -> {
        asked.add(name);
        return name.startsWith("missing") ? null : new FindResult(found);
    };
    private final FinderContext context = new FinderContext() { };

    private BinaryClass find(DeclarationContainer container, boolean field, boolean companion, Boolean isConst,
            boolean allowInterfaceCompanion) {
        return ReflectionCache.findPropertyDescriptor(container, field, companion, isConst, allowInterfaceCompanion,
                finder, context);
    }

    private static ClassContainer classOf(DeclarationKind kind, String name, ClassContainer outer, SourceElement source) {
        return new ClassContainer(source, kind, new DottedClassName(name), outer);
    }

    @Test
    public void findPropertyDescriptorFollowsTheContainer() {
        ClassContainer iface = classOf(DeclarationKind.INTERFACE, "a.b.Shape", null, null);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> find(iface, true, false, null, false));
        assertEquals("isConst should not be null for property (container=class a.b.Shape)", e.getMessage());
        assertSame(found, find(iface, true, false, false, false));
        assertEquals(List.of("a.b.Shape$DefaultImpls"), asked);

        asked.clear();
        PartSource facadePart = new PartSource(new InternalName("a/b/Util__PartKt"), new InternalName("a/b/UtilKt"), null);
        assertSame(found, find(new PackageContainer(facadePart), true, false, true, false));
        PartSource rootPart = new PartSource(new InternalName("Root__PartKt"), new InternalName("missingRootKt"), found);
        assertNull(find(new PackageContainer(rootPart), true, false, true, false));
        assertEquals(List.of("a.b.UtilKt", "missingRootKt"), asked);

        asked.clear();
        BinaryClass known = new BinaryClass() { };
        PartSource knownPart = new PartSource(new InternalName("a/b/KnownKt"), new InternalName("a/b/FacadeKt"), known);
        assertSame(known, find(new PackageContainer(knownPart), true, false, false, false));
        PartSource plainPart = new PartSource(new InternalName("a/b/PlainKt"), null, null);
        assertSame(found, find(new PackageContainer(plainPart), true, false, true, false));
        assertEquals(List.of("a.b.PlainKt"), asked);

        BinaryClass outerClass = new BinaryClass() { };
        BinarySource outerSource = new BinarySource(outerClass);
        ClassContainer ofClass = classOf(DeclarationKind.COMPANION_OBJECT, "a.b.C$Companion",
                classOf(DeclarationKind.CLASS, "a.b.C", null, outerSource), null);
        assertSame(outerClass, find(ofClass, false, true, null, false));
        assertNull(find(ofClass, false, false, null, false));
        ClassContainer ofInterface = classOf(DeclarationKind.COMPANION_OBJECT, "a.b.I$Companion",
                classOf(DeclarationKind.ANNOTATION_CLASS, "a.b.I", null, outerSource), null);
        assertNull(find(ofInterface, false, true, null, false));
        assertSame(outerClass, find(ofInterface, false, true, null, true));
        assertEquals(1, asked.size());
    }

    @Test
    public void createHelperReadsFlagsFromApi31() {
        Context app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        info.flags = ApplicationInfo.FLAG_DEBUGGABLE | ApplicationInfo.FLAG_HAS_CODE;
        assertEquals(info.flags, ReflectionCache.createHelper(app).flags.value);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertEquals(0, ReflectionCache.createHelper(app).flags.value);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertThrows(NullPointerException.class, () -> ReflectionCache.createHelper(null));
    }

    private static Object classifier(ClassTokenProvider provider) {
        return ((KType) provider.invoke()).getClassifier();
    }

    @Test
    public void classTokensDescribeTheirTypes() {
        assertEquals(Reflection.getOrCreateKotlinClass(DomWebView.class), classifier(ClassTokenProvider.DOM_WEB_VIEW_TYPE));
        assertEquals(Reflection.getOrCreateKotlinClass(Boolean.class), classifier(ClassTokenProvider.BOOLEAN_TYPE));
        assertEquals(Reflection.getOrCreateKotlinClass(byte[].class), classifier(ClassTokenProvider.BYTE_ARRAY_TYPE));
        Object byteArrayClass = ClassTokenProvider.BYTE_ARRAY_CLASS.invoke();
        assertTrue(byteArrayClass instanceof KClass);
        assertEquals(byte[].class, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) byteArrayClass).getJClass());
        KClass string = Reflection.getOrCreateKotlinClass(String.class);
        assertEquals(string, classifier(ClassTokenProvider.STRING_TYPE_6));
        assertEquals(string, classifier(new ClassTokenProvider(99)));
        assertNotEquals(string, classifier(ClassTokenProvider.NATIVE_RESPONSE_TYPE_6));

        Object shared = ClassTokenProvider.SHARED_CONTEXT.invoke();
        assertTrue(shared instanceof SharedContext);
        assertSame(shared, new ClassTokenProvider(13).invoke());
    }
}
