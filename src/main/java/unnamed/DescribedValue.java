package unnamed;

/**
 * A value that writes itself: get() answers TRUE when it holds nested values, which
 * getNested().appendContent writes; otherwise appendTo writes the value.
 */
public interface DescribedValue {
    Object get();

    void appendTo(StringBuilder sb);

    DescribedValue getNested();

    void appendContent(StringBuilder sb);
}
