/*
 * Supplies a reflected type descriptor on demand, chosen by a fixed integer index, for types used
 * with a web view and with native fetch requests and responses. Each public constant wraps one
 * index, and invoke switches on that index to ask ReflectionTypes for the descriptor. Index 13 is
 * the exception: it returns the SharedContext value held by SharedContext.lazyInstance instead of
 * a type. Index 27 uses classOf rather than typeOf.
 */
package unnamed;

import android.net.Uri;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeRequestInit;
import expo.modules.fetch.NativeResponse;
import expo.modules.webview.DomWebView;
import expo.modules.webview.DomWebViewSource;

import java.net.URL;

public final class ClassTokenProvider implements ValueFactory {
    /**
     * Several constants yield the same type: DomWebView for 0 and 2; String for 1, 5, 6, 7, 20 and
     * 29; boolean for 3 and 8–12; NativeResponse for 16, 18, 19, 21, 22 and 28; NativeRequest for
     * 17, 23 and 24. They are still distinct instances.
     */
    public static final ClassTokenProvider DOM_WEB_VIEW_TYPE = new ClassTokenProvider(0);
    public static final ClassTokenProvider STRING_TYPE = new ClassTokenProvider(1);
    public static final ClassTokenProvider DOM_WEB_VIEW_TYPE_2 = new ClassTokenProvider(2);
    public static final ClassTokenProvider BOOLEAN_TYPE = new ClassTokenProvider(3);
    public static final ClassTokenProvider DOM_WEB_VIEW_SOURCE_TYPE = new ClassTokenProvider(4);
    public static final ClassTokenProvider STRING_TYPE_2 = new ClassTokenProvider(5);
    public static final ClassTokenProvider STRING_TYPE_3 = new ClassTokenProvider(6);
    public static final ClassTokenProvider STRING_TYPE_4 = new ClassTokenProvider(7);
    public static final ClassTokenProvider BOOLEAN_TYPE_2 = new ClassTokenProvider(8);
    public static final ClassTokenProvider BOOLEAN_TYPE_3 = new ClassTokenProvider(9);
    public static final ClassTokenProvider BOOLEAN_TYPE_4 = new ClassTokenProvider(10);
    public static final ClassTokenProvider BOOLEAN_TYPE_5 = new ClassTokenProvider(11);
    public static final ClassTokenProvider BOOLEAN_TYPE_6 = new ClassTokenProvider(12);
    /**
     * Unlike its neighbours, invoking this constant returns a SharedContext object rather than a
     * type descriptor.
     */
    public static final ClassTokenProvider SHARED_CONTEXT = new ClassTokenProvider(13);
    public static final ClassTokenProvider URI_TYPE = new ClassTokenProvider(14);
    public static final ClassTokenProvider BYTE_ARRAY_TYPE = new ClassTokenProvider(15);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE = new ClassTokenProvider(16);
    public static final ClassTokenProvider NATIVE_REQUEST_TYPE = new ClassTokenProvider(17);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE_2 = new ClassTokenProvider(18);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE_3 = new ClassTokenProvider(19);
    public static final ClassTokenProvider STRING_TYPE_5 = new ClassTokenProvider(20);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE_4 = new ClassTokenProvider(21);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE_5 = new ClassTokenProvider(22);
    public static final ClassTokenProvider NATIVE_REQUEST_TYPE_2 = new ClassTokenProvider(23);
    public static final ClassTokenProvider NATIVE_REQUEST_TYPE_3 = new ClassTokenProvider(24);
    public static final ClassTokenProvider URL_TYPE = new ClassTokenProvider(25);
    public static final ClassTokenProvider NATIVE_REQUEST_INIT_TYPE = new ClassTokenProvider(26);
    /**
     * This uses the same byte array class as index 15, but invoke passes it to classOf instead of
     * typeOf, so the result comes from a different ReflectionTypes call.
     */
    public static final ClassTokenProvider BYTE_ARRAY_CLASS = new ClassTokenProvider(27);
    public static final ClassTokenProvider NATIVE_RESPONSE_TYPE_6 = new ClassTokenProvider(28);
    /**
     * Index 29 has no case of its own; it reaches the default branch, which returns the String
     * type.
     */
    public static final ClassTokenProvider STRING_TYPE_6 = new ClassTokenProvider(29);
    /**
     * Set at construction and matched by invoke's switch. The constructor is public and checks
     * nothing, so any index outside 0–28 also falls to the String default.
     */
    public final int typeIndex;

    public ClassTokenProvider(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke() {
        // Shared by cases 15 and 27, and fetched before the switch even when neither of those
        // cases runs.
        Class bytes = byte[].class;
        // The primitive boolean class, not the Boolean wrapper, is what cases 3 and 8–12 describe.
        Class<Boolean> bool = boolean.class;
        switch (this.typeIndex) {
            case 0:
                return ReflectionTypes.typeOf(DomWebView.class);
            case 1:
                return ReflectionTypes.typeOf(String.class);
            case 2:
                return ReflectionTypes.typeOf(DomWebView.class);
            case 3:
                return ReflectionTypes.typeOf(bool);
            case 4:
                return ReflectionTypes.typeOf(DomWebViewSource.class);
            case 5:
                return ReflectionTypes.typeOf(String.class);
            case 6:
                return ReflectionTypes.typeOf(String.class);
            case 7:
                return ReflectionTypes.typeOf(String.class);
            case 8:
                return ReflectionTypes.typeOf(bool);
            case 9:
                return ReflectionTypes.typeOf(bool);
            case 10:
                return ReflectionTypes.typeOf(bool);
            case 11:
                return ReflectionTypes.typeOf(bool);
            case 12:
                return ReflectionTypes.typeOf(bool);
            case 13:
                // The cast throws ClassCastException if the lazy value is not a SharedContext.
                return (SharedContext) SharedContext.lazyInstance.getValue();
            case 14:
                return ReflectionTypes.typeOf(Uri.class);
            case 15:
                return ReflectionTypes.typeOf(bytes);
            case 16:
                return ReflectionTypes.typeOf(NativeResponse.class);
            case 17:
                return ReflectionTypes.typeOf(NativeRequest.class);
            case 18:
                return ReflectionTypes.typeOf(NativeResponse.class);
            case 19:
                return ReflectionTypes.typeOf(NativeResponse.class);
            case 20:
                return ReflectionTypes.typeOf(String.class);
            case 21:
                return ReflectionTypes.typeOf(NativeResponse.class);
            case 22:
                return ReflectionTypes.typeOf(NativeResponse.class);
            case 23:
                return ReflectionTypes.typeOf(NativeRequest.class);
            case 24:
                return ReflectionTypes.typeOf(NativeRequest.class);
            case 25:
                return ReflectionTypes.typeOf(URL.class);
            case 26:
                return ReflectionTypes.typeOf(NativeRequestInit.class);
            case 27:
                // This case calls classOf, unlike case 15, which calls typeOf on the same byte
                // array class.
                return ReflectionTypes.classOf(bytes);
            case 28:
                return ReflectionTypes.typeOf(NativeResponse.class);
            // Reached by index 29 and by any unlisted index, including negative ones.
            default:
                return ReflectionTypes.typeOf(String.class);
        }
    }
}
