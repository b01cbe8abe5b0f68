/* Stand-in for WorkManager's ConstraintTrackingWorker, holding only what WorkerFutureRunnable reads:
 * the real worker keeps these package-private, so the real work-runtime stays off the class path.
 * setFutureRetry() settles the result future as retry (RETRY stands for
 * ListenableWorker.Result.retry()). */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    public void setFutureRetry() {
        mFuture.set(RETRY);
    }
}
