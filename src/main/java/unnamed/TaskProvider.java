/*
 * Combines the task lifecycle and source contracts and adds access to task state.
 */
package unnamed;

public interface TaskProvider extends TaskLifecycle, TaskSource {
  TaskState getTaskState();
}
