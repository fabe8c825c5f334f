package unnamed;

import java.util.function.Function;

public final class ResultContinuations {
    /** Drops the answer: null once the task has succeeded; its failure stays a failure. */
    public static final Function<ApiTask, Object> DEFAULT = task -> {
        task.getResult();
        return null;
    };

    private ResultContinuations() {
    }
}
