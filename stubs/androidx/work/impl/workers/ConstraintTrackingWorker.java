/* Stand-in for WorkManager's ConstraintTrackingWorker, holding only what WorkerFutureRunnable reads:
 * the real worker keeps these package-private, so the real work-runtime stays off the class path.
 * k is its lock, l_2 says its constraints are unmet, m is its result future and h() settles that
 * future as retry (RETRY stands for ListenableWorker.Result.retry()). */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object k = new Object();
    public volatile boolean l_2;
    public final SettableFuture<Object> m = SettableFuture.create();

    public void h() {
        m.set(RETRY);
    }
}
