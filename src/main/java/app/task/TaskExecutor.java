package app.task;

/**
 * 任务执行器。这里只是声明。
 * <p>
 * Executor interface for running tasks.
 */
public interface TaskExecutor {

}
