/*
 * Builds a ContextHelper whose flags come from Api31Impl on newer devices, and works out which
 * BinaryClass holds a property's or member's code from its declaration container.
 * findPropertyDescriptor tries four cases in a fixed order: an interface's DefaultImpls class, a
 * const top-level property's facade class, a companion object's outer class, then the package
 * part's own class. The first case that matches returns, even with a null result, so an earlier
 * match hides the later cases. The static reflective handles are each paired with a boolean flag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.Objects;

public abstract class ReflectionCache
{
    public static Field companionField;
    public static boolean companionFieldLoaded = false;
    public static Class classCache;
    public static boolean classLoaded = false;
    public static Field dataField;
    public static boolean dataFieldLoaded = false;
    public static Field metadataField;
    public static boolean metadataFieldLoaded = false;

    /**
     * Combines a fresh HelperFactory built with 9 and a ContextFlags wrapper; below API 31 the
     * wrapped flags are 0.
     */
    public static final ContextHelper createHelper(Context context)
    {
        int flags;
        HelperFactory factory = new HelperFactory(9);
        // Dereferences context so a null context fails here on every API level; the returned
        // application context is discarded.
        context.getApplicationContext();
        // the flags value is only read on API 31 and above
        if (Build.VERSION.SDK_INT >= 31)
        {
            flags = Api31Impl.INSTANCE.getFlags(context);
        } else
        {
            flags = 0;
        }
        return new ContextHelper(factory, new ContextFlags(flags));
    }

    public static BinaryClass findPropertyDescriptor(DeclarationContainer container, boolean field, boolean companion, Boolean isConst, boolean allowInterfaceCompanion, ClassFinder finder, FinderContext finderContext)
    {
        // The getClass() calls serve as null checks: a null container or finderContext throws
        // NullPointerException before any lookup.
        container.getClass();
        SourceElement source = container.source;
        finderContext.getClass();
        // Only property lookups (field true) require isConst and can reach the DefaultImpls and
        // facade cases.
        if (field)
        {
            if (isConst == null)
            {
                throw new IllegalStateException((new StringBuilder("isConst should not be null for property (container=")).append(container).append(")").toString());
            }
            // interface containers are looked up through their nested DefaultImpls class
            if (container instanceof ClassContainer && ((ClassContainer) container).kind == DeclarationKind.INTERFACE)
            {
                return BinaryClassLookup.find(finder, ((ClassContainer) container).classId.nestedClass(SimpleName.identifier("DefaultImpls")), finderContext);
            }
            // A const property declared in a package whose source is a PartSource with a facade
            // class is looked up in that facade class instead of the part.
            if (isConst && (container instanceof PackageContainer))
            {
                PartSource partSource;
                if (source instanceof PartSource)
                {
                    partSource = (PartSource) source;
                } else
                {
                    partSource = null;
                }
                InternalName facadeName;
                if (partSource != null)
                {
                    facadeName = partSource.facadeClassName;
                } else
                {
                    facadeName = null;
                }
                // With no facade name the method falls through to the companion and package cases.
                if (facadeName != null)
                {
                    // turn the internal JVM name into a dotted package name plus a '$'-separated class name
                    String internalName = facadeName.getInternalName();
                    internalName.getClass();
                    DottedClassName className = new DottedClassName(Objects.requireNonNull(internalName.replace('/', '.')));
                    DottedClassName packageName = className.parent();
                    SimpleName lastSegment = className.path.lastSegment();
                    NameText relativeName = NameConverter.convert(lastSegment).value;
                    relativeName.asString();
                    // Nested segments are joined with '$' as in JVM binary names, so a relative
                    // name Outer.Inner in package a.b becomes a.b.Outer$Inner.
                    String binaryName = TextHelpers.replaceChar(relativeName.text, '.', '$');
                    // Classes in the root package keep the bare binary name with no leading dot.
                    if (!packageName.path.isRoot())
                    {
                        binaryName = (new StringBuilder()).append(packageName).append(".").append(binaryName).toString();
                    }
                    // A facade class the finder cannot find yields null rather than falling
                    // through to the later cases.
                    FindResult result = finder.findClass(binaryName);
                    if (result != null)
                    {
                        return (BinaryClass) result.value;
                    } else
                    {
                        return null;
                    }
                }
            }
        }
        // A companion object resolves to its outer class when that is a class or enum class, or an
        // interface or annotation class if allowInterfaceCompanion is set.
        if (companion && (container instanceof ClassContainer) && ((ClassContainer) container).kind == DeclarationKind.COMPANION_OBJECT)
        {
            ClassContainer outer = ((ClassContainer) container).outerClass;
            if (outer != null && (outer.kind == DeclarationKind.CLASS || outer.kind == DeclarationKind.ENUM_CLASS || allowInterfaceCompanion && (outer.kind == DeclarationKind.INTERFACE || outer.kind == DeclarationKind.ANNOTATION_CLASS)))
            {
                SourceElement outerSource = outer.source;
                BinarySource binarySource;
                if (outerSource instanceof BinarySource)
                {
                    binarySource = (BinarySource) outerSource;
                } else
                {
                    binarySource = null;
                }
                // An outer class whose source is not a BinarySource gives null.
                if (binarySource != null)
                {
                    return binarySource.binaryClass;
                } else
                {
                    return null;
                }
            }
        }
        // Package members return the part's already known binary class if present, otherwise look
        // up the part's class id; any other container gives null.
        if ((container instanceof PackageContainer) && (source instanceof PartSource))
        {
            PartSource partSource = (PartSource) source;
            BinaryClass known = partSource.knownBinaryClass;
            if (known != null)
            {
                return known;
            } else
            {
                return BinaryClassLookup.find(finder, partSource.classId(), finderContext);
            }
        } else
        {
            return null;
        }
    }
}
