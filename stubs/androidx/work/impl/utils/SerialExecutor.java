/* Stand-in for WorkManager's SerialExecutor (the real work-runtime stays off the class path, see
 * ConstraintTrackingWorker): runs commands one at a time, in order, on the given executor; hands on
 * to Guava's sequential executor. */
package androidx.work.impl.utils;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final Executor sequential;

    public SerialExecutor(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        sequential.execute(command);
    }
}
