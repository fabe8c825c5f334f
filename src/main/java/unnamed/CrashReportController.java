package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Sends the crash reports cached on the device once the app settings have arrived.
 */
public final class CrashReportController {
    public final ReportSender reportSender;
    public final Workers workers;
    public final CompletableFuture<Object> unsentReportsResult = new CompletableFuture<>();
    public volatile boolean prepared;

    public CrashReportController(ReportSender reportSender, ReportExecutor executor) {
        this.reportSender = reportSender;
        this.workers = new Workers(executor);
    }

    /** Marks the controller ready to send, as the settings have arrived. */
    public static void prepare(CrashReportController controller) {
        controller.prepared = true;
    }

    /** Sends the cached reports on the executor. */
    public interface ReportSender {
        void send(Object token, ReportExecutor executor);
    }

    public static final class Workers {
        public final ReportExecutor executor;

        public Workers(ReportExecutor executor) {
            this.executor = executor;
        }
    }
}
