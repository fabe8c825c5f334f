package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** The outcome of a client call: an answer or a failure, and what runs once it is known. */
public final class ApiTask {
    private final CompletableFuture<Object> future;

    private ApiTask(CompletableFuture<Object> future) {
        this.future = future;
    }

    /** The task of a call, run now. */
    public static ApiTask run(Supplier<Object> call) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        try {
            future.complete(call.get());
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
        return new ApiTask(future);
    }

    /** Hands the answer to listener on executor, once the call has succeeded. */
    public ApiTask addListener(Executor executor, Consumer<Object> listener) {
        future.thenAcceptAsync(listener, executor);
        return this;
    }

    /** The task of continuation, run on executor with this task once it is done. */
    public ApiTask continueWith(Executor executor, Function<ApiTask, Object> continuation) {
        return new ApiTask(future.handleAsync((answer, failure) -> continuation.apply(this), executor));
    }

    /** The answer; the failure is thrown. */
    public Object getResult() {
        try {
            return future.join();
        } catch (CompletionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : e;
        }
    }
}
