/*
 * Holds callbacks for one result and hands that result to each of them. addListener queues a
 * callback under the lock. dispatchResult drains the queue in order and runs each callback outside
 * the lock. The completed flag marks a drain in progress, so a second dispatch during one returns
 * at once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionQueue<TResult> {
    public boolean completed;
    public final Object lock = new Object();
    public Queue<TaskCallback<TResult>> waiters;

    public final void addListener(TaskCallback<TResult> taskCallback) {
        synchronized (this.lock) {
            if (this.waiters == null) {
                this.waiters = new ArrayDeque<>();
            }
            this.waiters.add(taskCallback);
        }
    }

    public final void dispatchResult(TaskResult<TResult> task) {
        synchronized (this.lock) {
            if (this.waiters == null || this.completed) {
                return;
            }
            this.completed = true;
        }
        while (true) {
            TaskCallback<TResult> next;
            synchronized (this.lock) {
                // Polling under the lock lets listeners added mid-drain be served by this same
                // loop.
                next = this.waiters.poll();
                if (next == null) {
                    this.completed = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
