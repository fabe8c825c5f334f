/*
 * Packs many small two-argument callbacks into one Function2, where kind picks the branch. The
 * branches cover image view property setters, a host view layout flag, a packed colour converter,
 * generic View property appliers, and actions on fetch responses, requests and file objects. Most
 * branches cast their arguments, null-check them through getClass and return Unit, and some
 * substitute a default for a null value. Any throwable from a branch is rethrown unchanged,
 * letting checked exceptions leave invoke.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.enums.ContentFit;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.ImageTransition;
import expo.modules.ui.RNHostView;
import expo.modules.updates.reloadscreen.ReloadScreenOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ViewPropertySetter implements Function2 {
    public final int kind;

    public ViewPropertySetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    ExpoImageViewWrapper fitTarget = (ExpoImageViewWrapper) obj;
                    ContentFit contentFit = (ContentFit) obj2;
                    // getClass acts as a null check here and below: a null target throws
                    // NullPointerException before any setter runs.
                    fitTarget.getClass();
                    // A null fit falls back to ScaleDown.
                    fitTarget.setPlaceholderContentFit$expo_image_release(contentFit == null ? ContentFit.ScaleDown : contentFit);
                    return Unit.INSTANCE;
                case 1:
                    ExpoImageViewWrapper positionTarget = (ExpoImageViewWrapper) obj;
                    ContentPosition contentPosition = (ContentPosition) obj2;
                    positionTarget.getClass();
                    if (contentPosition == null) {
                        ContentPosition.Companion.getClass();
                        // A null position falls back to ContentPosition.center.
                        contentPosition = ContentPosition.center;
                    }
                    positionTarget.setContentPosition$expo_image_release(contentPosition);
                    return Unit.INSTANCE;

                case 2:
                    ExpoImageViewWrapper blurTarget = (ExpoImageViewWrapper) obj;
                    Integer radius = (Integer) obj2;
                    blurTarget.getClass();
                    // Zero, negative and null radii all clear the blur by passing null, e.g. 0 or
                    // -3 clear it while 5 is passed as 5.
                    blurTarget.setBlurRadius$expo_image_release((radius == null || radius.intValue() <= 0) ? null : radius);
                    return Unit.INSTANCE;
                case 3:
                    ExpoImageViewWrapper transitionTarget = (ExpoImageViewWrapper) obj;
                    ImageTransition imageTransition = (ImageTransition) obj2;
                    transitionTarget.getClass();
                    // Unlike the fit and position cases, a null transition is passed through with
                    // no default.
                    transitionTarget.setTransition$expo_image_release(imageTransition);
                    return Unit.INSTANCE;

                case 4:
                    ExpoImageViewWrapper tintTarget = (ExpoImageViewWrapper) obj;
                    Integer tintColor = (Integer) obj2;
                    tintTarget.getClass();
                    // A null tint colour is passed through unchanged.
                    tintTarget.setTintColor$expo_image_release(tintColor);
                    return Unit.INSTANCE;

                case 5:
                    ExpoImageViewWrapper placeholderTarget = (ExpoImageViewWrapper) obj;
                    List placeholders = (List) obj2;
                    placeholderTarget.getClass();
                    if (placeholders == null) {
                        // A null placeholder list becomes an empty list, so the setter never
                        // receives null.
                        placeholders = CollectionsKt.emptyList();
                    }
                    placeholderTarget.setPlaceholders$expo_image_release(placeholders);
                    return Unit.INSTANCE;

                case 6:
                    ExpoImageViewWrapper accessibleTarget = (ExpoImageViewWrapper) obj;
                    Boolean accessible = (Boolean) obj2;
                    accessibleTarget.getClass();
                    // Compares the boxed value with Boolean.TRUE through ObjectsUtils.equal
                    // instead of unboxing, so a null value does not throw here.
                    accessibleTarget.setAccessible$expo_image_release(ObjectsUtils.equal(accessible, Boolean.TRUE));
                    return Unit.INSTANCE;

                case 7:
                    RNHostView hostView = (RNHostView) obj;
                    // Unboxing means a null flag throws NullPointerException here, unlike the
                    // image cases.
                    boolean layoutRoot = ((Boolean) obj2).booleanValue();
                    hostView.getClass();
                    hostView.setLayoutRoot$expo_ui_release(layoutRoot);
                    return Unit.INSTANCE;
                case 8:
                    File file = (File) obj;
                    IOException error = (IOException) obj2;
                    file.getClass();
                    // Both arguments are null-checked, then the given IOException is thrown as is;
                    // the catch below rethrows it without wrapping.
                    error.getClass();
                    throw error;
                case 9:
                    ColorTarget colorTarget = (ColorTarget) obj;
                    // Returns a Boolean for the unset value and an Integer otherwise, so callers
                    // must handle both result types.
                    long packedColor = ((PackedColor) obj2).value;
                    // 16 is the sentinel for an unset value.
                    if (packedColor == 16L) {
                        return Boolean.FALSE;
                    }
                    // Converts the packed value to an int through ColorConversions.toArgb.
                    return Integer.valueOf(ColorConversions.toArgb(packedColor));

                case 10:
                    View view = (View) obj;
                    Integer intValue = (Integer) obj2;
                    view.getClass();
                    // The Integer may be null and is passed on unchanged.
                    ViewProps.applyInt(view, intValue);
                    return Unit.INSTANCE;

                case 11:
                    View taggedView = (View) obj;
                    String rawValue = (String) obj2;
                    taggedView.getClass();
                    ParsedValue parsed = null;
                    // Parsing runs only for a non-null string; a null string applies a null parsed
                    // value.
                    if (rawValue != null) {
                        ParsedValue.Companion.getClass();
                        parsed = ValueParsers.parse(rawValue);
                    }
                    ViewProps.applyValue(taggedView, parsed);
                    return Unit.INSTANCE;

                case 12:
                    View styledView = (View) obj;
                    ReadableArray items = (ReadableArray) obj2;
                    styledView.getClass();
                    if (items == null) {
                        // A null array still applies an empty list rather than skipping the call.
                        ViewProps.applyList(styledView, CollectionsKt.emptyList());
                    } else {
                        ArrayList parsedItems = new ArrayList();
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            ReadableMap map = items.getMap(index);
                            // The view's context is fetched and null-checked for each item before
                            // StyleItems.fromMap receives it.
                            Context context = styledView.getContext();
                            context.getClass();
                            StyleItem item = StyleItems.fromMap(context, map);
                            // Items that fromMap turns into null are dropped, e.g. three maps with
                            // one null result apply a list of two.
                            if (item != null) {
                                parsedItems.add(item);
                            }
                        }
                        ViewProps.applyList(styledView, parsedItems);
                    }
                    return Unit.INSTANCE;

                case 13:
                    Object[] uriArgs = (Object[]) obj;
                    Object uriValue = obj2;
                    uriArgs.getClass();
                    uriValue.getClass();
                    Uri uri = (Uri) uriValue;
                    return Unit.INSTANCE;
                case 14:
                    Object[] responseArgs = (Object[]) obj;
                    Object responseValue = obj2;
                    responseArgs.getClass();
                    responseValue.getClass();
                    ((NativeResponse) responseValue).cancelStreaming();
                    return Unit.INSTANCE;

                case 15:
                    Object[] stateArgs = (Object[]) obj;
                    BridgeValue stateValue = (BridgeValue) obj2;
                    stateArgs.getClass();
                    stateValue.getClass();
                    // Takes the response from the first argument slot; the value itself is only
                    // handed to the callback.
                    NativeResponse nativeResponse = (NativeResponse) stateArgs[0];
                    // Registers a ResponseStateCallback for the BODY_COMPLETED stage; its final
                    // argument 0 is the only difference from kind 16.
                    nativeResponse.waitForStates(CollectionsKt.listOf(ResponseStage.BODY_COMPLETED), new ResponseStateCallback(nativeResponse, stateValue, 0));
                    return Unit.INSTANCE;

                case 16:
                    Object[] nextStateArgs = (Object[]) obj;
                    BridgeValue nextStateValue = (BridgeValue) obj2;
                    nextStateArgs.getClass();
                    nextStateValue.getClass();
                    NativeResponse otherResponse = (NativeResponse) nextStateArgs[0];
                    // Same as kind 15 but with 1 as the callback's final argument.
                    otherResponse.waitForStates(CollectionsKt.listOf(ResponseStage.BODY_COMPLETED), new ResponseStateCallback(otherResponse, nextStateValue, 1));
                    return Unit.INSTANCE;

                case 17:
                    Object[] requestArgs = (Object[]) obj;
                    Object requestValue = obj2;
                    requestArgs.getClass();
                    requestValue.getClass();
                    ((NativeRequest) requestValue).cancel();
                    return Unit.INSTANCE;

                case 18:
                    Object[] fileArgs = (Object[]) obj;
                    Object fileValue = obj2;
                    fileArgs.getClass();
                    fileValue.getClass();
                    ((FileSystemFile) fileValue).create();
                    return Unit.INSTANCE;
                case 19:
                    Object[] secondFileArgs = (Object[]) obj;
                    Object secondFileValue = obj2;
                    secondFileArgs.getClass();
                    secondFileValue.getClass();
                    ((FileSystemFile) secondFileValue).delete();
                    return Unit.INSTANCE;
                case 20:
                    Object[] thirdFileArgs = (Object[]) obj;
                    Object thirdFileValue = obj2;
                    thirdFileArgs.getClass();
                    thirdFileValue.getClass();
                    ((FileSystemFile) thirdFileValue).checkIsFile();
                    return Unit.INSTANCE;
                default:
                    Object[] optionsArgs = (Object[]) obj;
                    Object optionsValue = obj2;
                    optionsArgs.getClass();
                    optionsValue.getClass();
                    ReloadScreenOptions options = (ReloadScreenOptions) optionsValue;
                    return Unit.INSTANCE;

            }
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw satisfies the compiler, and the original
            // throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and any Throwable is
        // thrown as is.
        throw (T) thrown;
    }

    /**
     * Shared instances cover kinds 0 to 9 only; other kinds need their own new
     * ViewPropertySetter(kind).
     */
    public static final ViewPropertySetter SET_PLACEHOLDER_FIT = new ViewPropertySetter(0);
    public static final ViewPropertySetter SET_CONTENT_POSITION = new ViewPropertySetter(1);
    public static final ViewPropertySetter SET_BLUR_RADIUS = new ViewPropertySetter(2);
    public static final ViewPropertySetter SET_TRANSITION = new ViewPropertySetter(3);
    public static final ViewPropertySetter SET_TINT_COLOR = new ViewPropertySetter(4);
    public static final ViewPropertySetter SET_PLACEHOLDERS = new ViewPropertySetter(5);
    public static final ViewPropertySetter SET_ACCESSIBLE = new ViewPropertySetter(6);
    public static final ViewPropertySetter SET_LAYOUT_ROOT = new ViewPropertySetter(7);
    /**
     * THROW_IO and MEASURE_SIZE run kinds 8 and 9, the exception rethrow and the packed colour
     * conversion.
     */
    public static final ViewPropertySetter THROW_IO = new ViewPropertySetter(8);
    public static final ViewPropertySetter MEASURE_SIZE = new ViewPropertySetter(9);
}
