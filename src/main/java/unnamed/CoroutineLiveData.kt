/*
 * Runs a suspending block that feeds this MediatorLiveData while it has active observers, and
 * stops the block after a grace period once they leave. The init step builds a BlockRunner on a
 * main-immediate scope whose SupervisorJob is a child of the context's job. onActive cancels any
 * pending stop and launches the block if none is running. onInactive schedules a delayed cancel.
 * emitSource and clearSource swap the single LiveData forwarded into this one.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
) : MediatorLiveData<T>() {

    /**
     * The runner's done callback sets this to null, after which onActive and onInactive return
     * early.
     */
    var blockRunnerCallable: BlockRunner<T>? = null

    init {
        this.blockRunnerCallable = BlockRunner(
            this,
            block,
            timeoutInMs,
            CoroutineScope(
                Dispatchers.Main.immediate + context + SupervisorJob(context[Job])
            ),
            {
                // Dropping the runner after the block finishes means a later activation never runs
                // the block again.
                this@CoroutineLiveData.blockRunnerCallable = null
            }
        )
    }

    /**
     * Holds the one LiveData currently forwarded into this mediator.
     */
    var source: EmittedSource? = null

    /**
     * Called when the liveData has active observers.
     */
    override fun onActive() {
        super.onActive()
        val runner = this@CoroutineLiveData.blockRunnerCallable ?: return
        // cancel any pending cancel job
        runner.cancellationJob?.cancel()
        // Resetting the handle lets the check in the next onInactive pass.
        runner.cancellationJob = null
        // if there isn't an active running block, run it
        if (runner.runningJob == null) {
            runner.runningJob = runner.scope.launch {
                val liveDataScope = LiveDataScopeImpl(runner.liveData, this)
                runner.block(liveDataScope)
                runner.onDone()
            }
        }
    }

    /**
     * Called when the liveData has no more active observers.
     */
    override fun onInactive() {
        super.onInactive()
        val runner = this@CoroutineLiveData.blockRunnerCallable ?: return
        // Each onInactive must follow an onActive that cleared cancellationJob; otherwise check
        // throws IllegalStateException.
        check(runner.cancellationJob == null) {
            "Cancel call cannot happen without a maybeRun"
        }
        runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) {
            delay(runner.timeoutInMs)
            // With timeoutInMs 5000, an observer returning within 5 s triggers onActive, which
            // cancels this job. Otherwise the block is cancelled and runningJob is reset, so the
            // next onActive relaunches it.
            if (!runner.liveData.hasActiveObservers()) {
                // one last check on active observers to avoid any race condition
                runner.runningJob?.cancel()
                runner.runningJob = null
            }
        }
    }

    internal suspend fun clearSource() {
        source?.let { emitted ->
            withContext(Dispatchers.Main.immediate) {
                emitted.disposeNow()
            }
        }
        source = null
    }

    internal suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        // Disposing the previous source first keeps at most one source feeding values.
        clearSource()
        return withContext(Dispatchers.Main.immediate) {
            // Copies each value of the added source into this LiveData.
            addSource(source) { value = it }
            EmittedSource(source, this@CoroutineLiveData)
        }.also { this.source = it }
    }
}
