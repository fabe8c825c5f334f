package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

/**
 * The style props applied to each view, kept for as long as the view lives: a colour, a style
 * keyword and a list of style items. The view's renderer (the host's) reads them.
 */
public final class ViewProps {
    private static final Map<View, ViewProps> APPLIED = new WeakHashMap<>();

    public Integer color;
    public ParsedValue value;
    public List<StyleItem> items = CollectionsKt.emptyList();

    public static synchronized ViewProps of(View view) {
        return APPLIED.computeIfAbsent(view, key -> new ViewProps());
    }

    public static void applyInt(View view, Integer color) {
        of(view).color = color;
    }

    public static void applyValue(View view, ParsedValue value) {
        of(view).value = value;
    }

    public static void applyList(View view, List<StyleItem> items) {
        of(view).items = items;
    }
}
