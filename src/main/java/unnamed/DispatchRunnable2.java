/*
 * Runnable that, when run, delivers TaskDispatcher.SIGNAL to the task's callback.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
  public final TaskDispatcher.Task task;

  public DispatchRunnable2(TaskDispatcher.Task task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.callback.deliver(TaskDispatcher.SIGNAL);
  }
}
