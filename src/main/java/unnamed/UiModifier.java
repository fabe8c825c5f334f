package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list of modifier elements; chain appends one.
 */
public class UiModifier {
    public final List<Object> elements;

    public UiModifier(List<?> elements) {
        this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
    }

    public UiModifier chain(Object element) {
        List<Object> joined = new ArrayList<>(elements);
        joined.add(element);
        return new UiModifier(joined);
    }
}
