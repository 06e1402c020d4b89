package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ir.solveno.asrclient.data.local.dao.DocumentDao
import ir.solveno.asrclient.worker.SyncDocumentWorker

/**
 * Builds the app's workers with their dependencies; null for any other class, so WorkManager
 * falls back to its default factory.
 */
class AppWorkerFactory(private val documentDao: DocumentDao, private val appApi: AppApi) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == SyncDocumentWorker::class.java.name) SyncDocumentWorker(appContext, workerParameters, documentDao, appApi)
        else null
}
