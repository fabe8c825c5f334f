/*
 * Keeps the current PositionState in a MutableStateFlow starting at initial, so collectors observe
 * each later change.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Owns the current PositionState.
 */
public final class PositionOwner {
    public final MutableStateFlow<PositionState> state;

    public PositionOwner(PositionState initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
