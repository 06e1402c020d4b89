/*
 * Runs one speech-recognition request over a TLS gRPC channel and reports its progress into a
 * coroutine producer scope as Resource values. freeRecognition builds the channel and stores it on
 * the repository, then makes an authenticated stub and a request for audio at a URI. It sends
 * LOADING, starts the asynchronous call, and suspends in awaitClose. RecognizeObserver turns each
 * response into a SUCCESS string, and turns an error into an ERROR with a parsed or fixed message.
 * On error and on completion it closes the repository's channel and the scope, which ends
 * awaitClose.
 */
package unnamed

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.grpc.ManagedChannel
import io.grpc.StatusRuntimeException
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.speech.v1.RecognitionAudio
import ir.solveno.speech.v1.RecognitionConfig
import ir.solveno.speech.v1.RecognizeRequest
import ir.solveno.speech.v1.RecognizeResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FreeRecognizeCoroutine(
    private val repository: FreeRecognizeRepository,
    private val context: Context,
    private val token: String,
    private val sampleRate: Int,
    private val uri: String,
    private val lang: String,
    private val model: String,
    ) {

        class RecognizeObserver(
            private val scope: ProducerScope<Resource<String>>,
            private val stub: SpeechGrpc.SpeechStub,
            private val repository: FreeRecognizeRepository,
        ): StreamObserver<RecognizeResponse> {
            /**
             * Only the first alternative of each result is read, and all their words are joined
             * with single spaces; for example, results holding the words "a" and "b", then "c",
             * give "a b c". An empty results list sends SUCCESS with an empty string.
             */
            override fun onNext(value: RecognizeResponse) {
                val rating: MutableList<String> = mutableListOf()
                value.resultsList.forEach { result ->
                    result.getAlternatives(0).wordsList.forEach{ word ->
                        rating.add(word.word)
                    }
                }
                val result = rating.joinToString(" ")
                // trySend does not suspend, so a value that cannot be delivered is dropped instead
                // of blocking the gRPC callback thread.
                scope.trySend(Resource(Resource.Status.SUCCESS, result, "", ""))
            }

            override fun onError(t: Throwable) {
                Sentry.captureException(t)
                try {
                    val moshi = Moshi.Builder().apply {
                        add(KotlinJsonAdapterFactory())
                    }.build()

                    val adapter = moshi.adapter(GrpcErrorDto::class.java)

                    // The status description is parsed as JSON into GrpcErrorDto. If the throwable
                    // is not a StatusRuntimeException, or the description is null or not
                    // parseable, the catch block runs and sends a fixed fallback message.
                    val grpcError = (t as StatusRuntimeException)
                        .status
                        .description!!.let {

                            adapter.fromJson(it)
                        }

                    if (grpcError != null)
                        scope.trySend(Resource(Resource.Status.ERROR, "", grpcError.message, ""))
                } catch (e: Exception) {
                    Sentry.captureException(e)
                    scope.trySend(Resource(Resource.Status.ERROR, "", "مشکلی در پردازش پیش آمده، لطفا دقایقی بعد دوباره تلاش کنید", ""))
                }

                // The channel and scope are closed only after the error has been sent, so the
                // collector receives it before the flow ends.
                repository.closeChannel(stub.channel as ManagedChannel)
                scope.close()
            }

            override fun onCompleted() {
                // This closes the gRPC channel and the flow, so awaitClose ends.
                repository.closeChannel(stub.channel as ManagedChannel)
                scope.close()
            }

        }

        suspend fun freeRecognition(
            scope: ProducerScope<Resource<String>>,
        ) {
            //generate channel from raw certificate
            repository.channel = TlsChannels.createChannel(
                "grpc.asr-service.example",
                443,
                context.getResources().openRawResource(R.raw.ca),
            )

            val accessToken = StringValueSource(token)
            // The token is attached as call credentials, so every call made through this stub
            // carries it.
            val stub = SpeechGrpc.newStub(repository.channel).withCallCredentials(accessToken)

            scope.trySend(Resource(Resource.Status.LOADING, "", "", ""))

            val responseObserver: StreamObserver<RecognizeResponse> =
                RecognizeObserver(scope, stub, repository)

            val config =
                RecognitionConfig.newBuilder().setEncoding(RecognitionConfig.Encoding.LINEAR16)
                    .setLanguageCode(lang).setSampleRateHertz(sampleRate)
                    .setEnableWordConfidence(true)
                    .setModel(model).build()
            val recognitionAudio = RecognitionAudio.newBuilder().setUri(uri).build()
            val request = RecognizeRequest.newBuilder().setAudio(recognitionAudio)
                .setConfig(config).build()
            // The call is built from the stub's channel and call options, so it keeps the
            // credentials set on the stub.
            val call = stub.channel.newCall(
                SpeechGrpc.getRecognizeMethod(),
                stub.callOptions
            )
            // This returns at once; the response or error arrives later through the observer's
            // callbacks.
            ClientCalls.asyncUnaryCall(call, request, responseObserver)

            // Keep the flow open until the observer closes it. Closing keeps what was sent, so the
            // collector still gets the last result before the flow ends.
            scope.awaitClose()
        }
}
