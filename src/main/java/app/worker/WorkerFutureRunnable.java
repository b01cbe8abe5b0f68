package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * 在 {@link ConstraintTrackingWorker} 的锁内处理给定 future 的 runnable。
 */
public class WorkerFutureRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final d.c.b.a.a.a future;

    public WorkerFutureRunnable(ConstraintTrackingWorker work, d.c.b.a.a.a future) {
        this.worker = work;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag check and the chosen call both run holding worker.k, so no other holder of that
        // lock runs between them.
        synchronized (worker.k) {
            if (worker.l_2) {
                worker.h();
            } else {
                worker.m.setFuture(future);
            }
        }
    }
}
