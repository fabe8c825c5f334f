package unnamed;

/**
 * The state of a Waiter that completed with result; resumeToken is set when the completion came
 * from a resume that a caller may still retry.
 */
public final class CompletedState {
    public final Object result;
    public final Object resumeToken;

    public CompletedState(Object result, Object resumeToken) {
        this.result = result;
        this.resumeToken = resumeToken;
    }
}
