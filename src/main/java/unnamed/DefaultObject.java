/*
 * Shared BaseObject subclass reached through INSTANCE, adding no members of its own.
 */
package unnamed;

public final class DefaultObject extends BaseObject {
    public static final DefaultObject INSTANCE = new DefaultObject();
}
