/*
 * Streams microphone audio to a gRPC speech recognizer and relays results and state changes to a
 * RecognitionCallback. attach must come first to supply the context and callback. startRecording
 * creates the gRPC client once a token exists, then starts a new VoiceRecorder. When the recorder
 * detects speech, onSpeechStart opens a fresh bidirectional stream with the recognition config,
 * and each audio chunk after that is sent as a request on that stream. stopRecording stops capture
 * and closes the stream, and release tears everything down at once.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.protobuf.ByteString
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.speech.v1.RecognitionConfig
import ir.solveno.speech.v1.StreamingRecognitionConfig
import ir.solveno.speech.v1.StreamingRecognizeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrimaryAudioRecorder(
        private val preferences: UserPreferences,
        private val speechModelRepository: LanguageAccentSource,
        private val audioConfig: AudioConfigProvider,
        private val stringResolver: ResourcesProvider,
        proxy: SharePreferenceProxy
    ) {

    /**
     * Stays null until attach is called; while it is null, startRecording creates no gRPC client.
     */
    private var context: Context? = null
    var callback: RecognitionCallback? = null

    /**
     * Reused across recordings and cleared only by the delayed cleanup in stopRecording or by
     * release.
     */
    private var grpcRecognizer: GrpcSpeechClient? = null
    private var audioCapture: VoiceRecorder? = null
    /**
     * Holds the pending delayed cleanup from stopRecording so that startRecording can cancel it.
     */
    private var cleanupJob: Job? = null

    private val grpcListener = object : GrpcSpeechClient.SpeechListener {
        override fun onResult(text: String?, confidence: String?, isFinal: Boolean) {
            callback?.onSpeechRecognized(text, confidence, isFinal)
        }

        override fun onCompleted() {
            // Stream completion is forwarded as onRecordingStarted, not as a stop.
            callback?.onRecordingStarted()
        }

        override fun onError(error: GrpcErrorDto?) {
            callback?.onRecognitionError(error)
            // An error is also reported as the recording state becoming false.
            callback?.onRecordingStateChanged(false)
        }
    }

    private val audioListener = object : VoiceRecorder.Callback() {
        override fun onAudioData(data: ByteArray, size: Int) {
            // Audio is sent only when a client exists and onSpeechStart has opened a stream;
            // otherwise the chunk goes only to the callback.
            val grpcClient = grpcRecognizer
            if (grpcClient != null) {
                val requestObserver = grpcClient.requestObserver
                if (requestObserver != null) {
                    try {
                        val request = StreamingRecognizeRequest.newBuilder()
                            .setAudioContent(ByteString.copyFrom(data, 0, size))
                            .build()
                        requestObserver.onNext(request)
                    } catch (e: Exception) {
                        Sentry.captureException(e)
                        Log.d("GrpcClient", "GrpcClient recognize error ${e.message}")
                        // On a send failure, each listener of the client, grpcListener included,
                        // gets a GrpcListenerTask with argument 0 posted to the main thread.
                        for (listener in grpcClient.listeners) {
                            Handler(Looper.getMainLooper()).post(GrpcListenerTask(listener, 0))
                        }
                    }
                }
            }
            // Runs for every chunk, whether the send succeeded or no stream exists.
            callback?.onVoiceData(data, size)
        }

        override fun onStateChanged(state: String) {
            // Both failure states report code -1 with a localized message and the stopped state;
            // any other state string is ignored.
            when(state) {
                "STATE_CANT_INIT_PRIMARY" -> {
                    callback?.onRecognitionError(GrpcErrorDto("", -1, stringResolver.getString(R.string.mic_failed)))
                    callback?.onRecordingStateChanged(false)
                }
                "STATE_CANT_INIT" -> {
                    callback?.onRecognitionError(GrpcErrorDto("", -1, stringResolver.getString(R.string.message_cant_init)))
                    callback?.onRecordingStateChanged(false)
                }
            }
        }

        override fun onSpeechStart() {
            // The recording state is reported as true even when there is no model or client and no
            // stream gets opened.
            callback?.onRecordingStateChanged(true)
            val model = speechModelRepository.getSpeechModel()
            if (model != null && grpcRecognizer != null) {
                val grpcClient = grpcRecognizer!!
                // The sample rate comes from the current recorder, so the config matches the
                // captured audio.
                val sampleRate = audioCapture!!.sampleRate
                val language = speechModelRepository.getSpeechModel()!!.language
                val name = speechModelRepository.getSpeechModel()!!.name

                // Each detected speech start closes the previous stream and builds a new channel
                // and stub.
                grpcClient.closeStream()
                // Secure channel authenticated with the user's token
                grpcClient.channel = TlsChannels.createChannel(
                    "grpc.speech-service.example",
                    443,
                    grpcClient.context.resources.openRawResource(2131886082)
                )
                val credentials = StringValueSource(grpcClient.token)
                // Credentials built from the client's token are attached to every call made
                // through the new stub.
                grpcClient.stub = SpeechGrpc.newStub(grpcClient.channel).withCallCredentials(credentials)

                val recognitionConfig = RecognitionConfig.newBuilder()
                    .setEncoding(RecognitionConfig.Encoding.LINEAR16)
                    .setLanguageCode(language)
                    .setSampleRateHertz(sampleRate)
                    .setModel(name)
                    .setEnableWordConfidence(true)
                    .build()
                // Interim results are requested every 500 ms, in addition to final ones.
                val streamingConfig = StreamingRecognitionConfig.newBuilder()
                    .setConfig(recognitionConfig)
                    .setInterimResults(true)
                    .setInterimResultsIntervalMilliseconds(500)
                    .build()

                // Open the bidirectional stream; the first request carries the configuration
                val requestObserver = grpcClient.stub!!.bidiStreamingRecognize(grpcClient.responseObserver)
                // Storing the observer is what lets onAudioData start sending chunks on this
                // stream.
                grpcClient.requestObserver = requestObserver
                requestObserver.onNext(
                    StreamingRecognizeRequest.newBuilder()
                        .setStreamingConfig(streamingConfig)
                        .build()
                )
            }
        }
    }

    fun attach(context: Context, callback: RecognitionCallback) {
        this.context = context
        this.callback = callback
    }

    fun startRecording() {
        // Cancelling a pending cleanup keeps the existing client and its listener for this new
        // recording.
        cleanupJob?.cancel()
        // The client is created only once and later calls reuse it; with an empty token or no
        // attached context none is made, and audio only reaches the callback.
        if (grpcRecognizer == null && context != null && preferences.getToken().isNotEmpty()) {
            grpcRecognizer = GrpcSpeechClient(context!!, preferences.getToken())
            grpcRecognizer!!.listeners.add(grpcListener)
        }

        audioCapture = VoiceRecorder( audioConfig.getAudioConfig(),audioListener)
        // Capture begins 200 ms later, on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            audioCapture?.start()
        }
    }

    fun stopRecording() {
        Log.d("PrimaryAudioRecorder", "stopVoiceRecorder was called!")
        audioCapture?.stop()
        grpcRecognizer?.closeStream()

        // For 200 ms after closing, the listener still receives results; then both objects are
        // cleared unless a new start came first, so the next start builds new ones.
        cleanupJob = CoroutineScope(Dispatchers.Main).launch {
            delay(200)

            // The stopped state is sent only after the delay, and not at all if a new start
            // cancels this job or release has cleared the callback.
            callback?.onRecordingStateChanged(false)

            grpcRecognizer?.listeners?.remove(grpcListener)
            grpcRecognizer = null
            audioCapture = null
        }

    }

    /**
     * Clears the callback at once, so a pending delayed notification from stopRecording is
     * dropped.
     */
    fun release() {
        // The pending cleanup job is not cancelled here; when it runs later it finds the callback,
        // client and recorder already null.
        grpcRecognizer?.closeStream()
        grpcRecognizer?.listeners?.remove(grpcListener)
        grpcRecognizer = null
        audioCapture?.stop()
        audioCapture = null
        callback = null
    }
}
