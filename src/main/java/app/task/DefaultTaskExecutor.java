package app.task;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * 默认任务执行器
 * Default implementation of {@link TaskExecutor} that uses:
 * <ul>
 * <li>{@link DefaultTaskExecutor#mainExecutor}: executor that executes runnable on the main thread.
 * <li>{@link DefaultTaskExecutor#serialExecutor}: executor which wraps the executor passed to the constructor.
 * </ul>
 */

public class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainHandler;

    public final Executor mainExecutor;

    public final SerialExecutor serialExecutor;

    public DefaultTaskExecutor(Executor backgroundExecutor) {
        // Bound to the main looper, so posted work runs on the main thread whichever thread builds
        // this executor.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // Always queues the command, even when called from the main thread; it never runs
                // inline.
                mainHandler.post(command);
            }
        };
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }

}
