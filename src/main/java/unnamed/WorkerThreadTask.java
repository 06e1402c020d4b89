/*
 * Abstract of0 subtype that must expose a worker Thread through getWorkerThread.
 */
package unnamed;

public abstract class WorkerThreadTask extends of0 {
   public abstract Thread getWorkerThread();
}
