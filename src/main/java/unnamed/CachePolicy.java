package unnamed;

/**
 * How a cached entry is kept; CacheKey compares it by identity.
 */
public enum CachePolicy {
    MEMORY,
    DISK
}
