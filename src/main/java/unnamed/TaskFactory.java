package unnamed;

public final class TaskFactory {
    private TaskFactory() {
    }

    /** A task already finished with the value. */
    public static TaskHandle forValue(Object value) {
        TaskHandle task = new TaskHandle();
        task.complete(value);
        return task;
    }
}
