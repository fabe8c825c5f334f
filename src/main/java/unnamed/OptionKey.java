package unnamed;

/**
 * Names an option: its id, the class of its value and the object it stands for.
 */
public record OptionKey(String name, Class<?> valueClass, Object token) {
}
