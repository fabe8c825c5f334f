package unnamed;

/**
 * Which touches a view and its children take: all (AUTO), none (NONE), or only its children's
 * (BOX_NONE).
 */
public enum PointerEvents {
    AUTO,
    NONE,
    BOX_NONE
}
