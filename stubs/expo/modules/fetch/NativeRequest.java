// Stand-in for expo-fetch's NativeRequest: a request that the network (not rebuilt here) sends; the
// project can only cancel it.
package expo.modules.fetch;

public class NativeRequest {
    public volatile boolean cancelled;

    /** Cancels the request. */
    public void cancel() {
        cancelled = true;
    }
}
