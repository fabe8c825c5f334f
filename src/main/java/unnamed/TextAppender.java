package unnamed;

/**
 * Writes itself into a StringBuilder.
 */
public interface TextAppender {
    StringBuilder appendTo(StringBuilder parent);
}
