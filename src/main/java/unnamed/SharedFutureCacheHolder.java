package unnamed;

/**
 * The process-wide instance whose cache holds the shared future of DrawableColors.getCachedResult.
 */
public final class SharedFutureCacheHolder {
    public static final SharedFutureCacheHolder INSTANCE = new SharedFutureCacheHolder();

    public final SharedFutureCache cache = new SharedFutureCache();
}
