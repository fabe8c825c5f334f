/*
 * Value key made of a name, an optional tag, an enabled flag and a cache policy, with equality and
 * hashing over all four fields so it can index hash-based maps.
 */
package unnamed;

public final class CacheKey {
    public final boolean enabled;

    public final String name;

    public final CachePolicy policy;

    public final String tag;

    public CacheKey(String name, String tag, boolean enabled, CachePolicy policy) {
        this.name = name;
        this.tag = tag;
        this.enabled = enabled;
        this.policy = policy;
    }

    /**
     * Requires the exact CacheKey class and compares policy by reference, while name and tag go
     * through ObjectsUtils.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || CacheKey.class != obj.getClass()) return false;

        CacheKey other = (CacheKey) obj;

        return ObjectsUtils.equal(name, other.name)
                && ObjectsUtils.equal(tag, other.tag)
                && enabled == other.enabled
                && policy == other.policy;
    }

    /**
     * Mixes the name and tag hashes with factors of 31, a null tag counting as 0, passes that with
     * enabled to HashUtils.combine, then adds the policy hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashUtils.combine((name.hashCode() * 31 + (tag != null ? tag.hashCode() : 0)) * 31, 31, enabled);
        return policy.hashCode() + hashCode;
    }
}
