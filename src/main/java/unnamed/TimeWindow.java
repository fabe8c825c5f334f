/*
 * Immutable holder of a start and end time in nanoseconds plus an active flag. The constructor
 * does not check that start comes before end.
 */
package unnamed;

public final class TimeWindow {
    public final long startNanos;
    public final long endNanos;
    public final boolean isActive;

    public TimeWindow(long startNanos, long endNanos, boolean isActive) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.isActive = isActive;
    }
}
