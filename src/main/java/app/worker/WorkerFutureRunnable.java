package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 在 {@link ConstraintTrackingWorker} 的锁内处理给定 future 的 runnable。
 */
public class WorkerFutureRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public WorkerFutureRunnable(ConstraintTrackingWorker work, ListenableFuture future) {
        this.worker = work;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag check and the chosen call both run holding worker.mLock, so no other holder of
        // that lock runs between them.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
