package unnamed;

/**
 * The process-wide instance whose x holds the shared cache of DrawableColors.getCachedResult.
 */
public final class j37 {
    public static final j37 y = new j37();

    public final x93 x = new x93();
}
