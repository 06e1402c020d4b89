/*
 * Adapts task completion to one of five listener kinds, chosen by the constructor and kept in
 * type. onComplete checks the task's state, confirms under the lock that a target is still set,
 * and posts a dispatch runnable to the executor so the listener runs there. Type 4 instead wraps a
 * PendingTask: completion is always posted, and onSuccess, onFailure and onCancel forward to that
 * task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback<TResult> implements TaskCallback<TResult>, SuccessListener, FailureListener, CancelListener {
    /**
     * 0 is cancel, 1 any result, 2 failure, 3 success, and 4 forwarding to a PendingTask.
     */
    public final int type;
    public final Executor executor;
    /**
     * A private object for types 0 to 3; type 4 uses the TaskExecutorHolder passed in, so it
     * shares that object's monitor.
     */
    public final Object lock;
    /**
     * The listener or PendingTask; for types 0 to 3 a null value stops any further dispatch.
     */
    public Object target;

    public ExecutorCallback(Executor executor, CancelListener cancelListener) {
        this.type = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = cancelListener;
    }

    public ExecutorCallback(Executor executor, SuccessListener successListener) {
        this.type = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = successListener;
    }

    public ExecutorCallback(Executor executor, FailureListener failureListener) {
        this.type = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = failureListener;
    }

    public ExecutorCallback(Executor executor, ResultListener resultListener) {
        this.type = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = resultListener;
    }

    @Override
    public final void onComplete(TaskResult task) {
        switch (this.type) {
            case 0:
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                        if (((CancelListener) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new CancelTask(this));
                }
                return;
            case 1:
                synchronized (this.lock) {
                    if (((ResultListener) this.target) == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchTask(this, task));
                return;
            case 2:
                // Failure means neither successful nor canceled, so a cancellation is never
                // reported as a failure.
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (((FailureListener) this.target) == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchTask(this, task, (FailureDispatch) null));
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((SuccessListener) this.target) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchTask(this, task, (SuccessDispatch) null));
                }
                return;
            default:
                // Type 4 posts on every outcome, with no state or null check.
                this.executor.execute(new DispatchTask(this, task, (CompleteDispatch) null));
                return;
        }
    }

    @Override
    public final void onCancel() {
        ((PendingTask) this.target).cancel();
    }

    @Override
    public final void onFailure(Exception e) {
        ((PendingTask) this.target).setException(e);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((PendingTask) this.target).setResult(obj);
    }

    public ExecutorCallback(Executor executor, TaskExecutorHolder taskExecutorHolder, PendingTask pendingTask) {
        this.type = 4;
        this.executor = executor;
        this.lock = taskExecutorHolder;
        this.target = pendingTask;
    }
}
