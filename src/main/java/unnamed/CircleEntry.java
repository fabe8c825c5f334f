package unnamed;

/** A registered circle. */
public final class CircleEntry {
}
