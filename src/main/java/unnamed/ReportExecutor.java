package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that crash reports are sent on.
 */
public interface ReportExecutor extends Executor {
}
