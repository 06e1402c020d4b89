/*
 * Callback that receives a finished t23 task, typed by its result.
 */
package unnamed;

public interface TaskListener<TResult> {
    void onComplete(t23<TResult> task);
}
