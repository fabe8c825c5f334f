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

    /** This modifier's elements followed by other's. */
    public UiModifier then(UiModifier other) {
        List<Object> joined = new ArrayList<>(elements);
        joined.addAll(other.elements);
        return new UiModifier(joined);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier && elements.equals(((UiModifier) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
