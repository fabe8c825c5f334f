// Stand-in for expo-fetch's NativeResponse: the body received so far and the stage the response has
// reached. The network (not rebuilt here) writes the body and moves the stage on; callers wait for
// stages.
package expo.modules.fetch;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class NativeResponse {
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final List<Object[]> waiters = new ArrayList<>();
    private Object stage;
    private boolean cancelled;

    /** Cancels the body stream: what the network writes after this is dropped. */
    public synchronized void cancelStreaming() {
        cancelled = true;
    }

    /** Calls callback with the stage once the response is in one of stages: at once if it is already. */
    public void waitForStates(List<?> stages, Function1 callback) {
        synchronized (this) {
            if (!stages.contains(stage)) {
                waiters.add(new Object[] {stages, callback});
                return;
            }
        }
        callback.invoke(stage);
    }

    public synchronized void write(byte[] data) {
        if (!cancelled) {
            body.write(data, 0, data.length);
        }
    }

    public void moveTo(Object newStage) {
        List<Function1> ready = new ArrayList<>();
        synchronized (this) {
            stage = newStage;
            waiters.removeIf(waiter -> ((List<?>) waiter[0]).contains(newStage) && ready.add((Function1) waiter[1]));
        }
        for (Function1 callback : ready) {
            callback.invoke(newStage);
        }
    }

    public synchronized byte[] body() {
        return body.toByteArray();
    }
}
