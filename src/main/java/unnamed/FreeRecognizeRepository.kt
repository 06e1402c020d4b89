package unnamed

import android.content.Context
import io.grpc.ManagedChannel
import ir.solveno.asrclient.utils.data.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds the gRPC channel of the free editor's recognition (record, upload, then recognise the
 * uploaded file) and runs one recognition as a flow of LOADING, then SUCCESS or ERROR.
 */
class FreeRecognizeRepository {
    lateinit var channel: ManagedChannel

    fun recogniseFlow(
        context: Context,
        token: String,
        sampleRate: Int,
        audioPath: String,
        language: String,
        model: String,
    ): Flow<Resource<String>> = callbackFlow {
        FreeRecognizeCoroutine(this@FreeRecognizeRepository, context, token, sampleRate, audioPath, language, model)
            .freeRecognition(this)
    }

    fun closeChannel(channel: ManagedChannel) {
        channel.shutdown()
    }
}
