/*
 * A callback contract that is started, can be cancelled, and receives a TaskResult.
 */
package unnamed;

public interface TaskCallback {

    public void start();

    public void cancel();

    public void deliver(TaskResult result);
}
