package unnamed;

/**
 * The callback that ManifestUtils.withCallback attaches to a modifier; the caller implements it.
 */
public interface ModifierCallback {
}
