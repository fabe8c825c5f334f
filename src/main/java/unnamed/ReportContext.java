package unnamed;

/**
 * What sending the cached crash reports needs.
 */
public final class ReportContext {
    public final CrashReportController controller;

    public ReportContext(CrashReportController controller) {
        this.controller = controller;
    }
}
