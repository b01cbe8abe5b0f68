/* Shim: minified name of androidx.work.impl.utils.SerialExecutor: runs commands one at a time, in
 * order, on the given executor; hands on to Guava's sequential executor. */
package c.y.u.t;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public class h implements Executor {
    private final Executor sequential;

    public h(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        sequential.execute(command);
    }
}
