/*
 * Runs a voice-input editor panel. A mode change on the voice view starts or stops a streaming
 * recorder, and recognition callbacks update the on-screen result text. Starting plays a short
 * sound, blocks clicks for 400 ms, clears the buffered text, starts the recorder and launches
 * showProcessedText in the lifecycle scope. Audio chunks arrive through onVoiceData and become an
 * animation radius for the voice view, while recognized text is posted to the UI thread through
 * SpeechResultRunnable. stopRecording commits any pending text and clears the views, and onDestroy
 * detaches the recorder callback before stopping and releasing it.
 */
package ir.solveno.asrclient.view.ui.editor

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt.showToast
import ir.solveno.asrclient.view.custom.VoiceView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSettings
import unnamed.AppUtils
import unnamed.ButtonClickListener
import unnamed.ButtonLongClickListener
import unnamed.ButtonTouchListener
import unnamed.PrimaryAudioRecorder
import unnamed.ViewVoiceStreamBinding as PrimaryEditorBinding
import unnamed.computeAmplitude
import unnamed.showProcessedText
import unnamed.RecognitionCallback
import unnamed.SpeechResultRunnable
import unnamed.UiUtils

@AndroidEntryPoint
class PrimaryEditorFragment : Hilt_PrimaryEditorFragment(), RecognitionCallback {

    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var primaryAudioRecorder: PrimaryAudioRecorder

    /**
     * Set in createToolbarView and dereferenced with !! everywhere, so any method touching it
     * assumes that view has been created.
     */
    var binding: PrimaryEditorBinding? = null
    /**
     * Decides whether a voice view mode change stops or starts a session, and is reset inside the
     * synchronized block in stopRecording.
     */
    @JvmField var recording = false
    /**
     * Replaced in onViewCreated with the value from speechSettingManager.
     */
    private var threshold = 10
    private var processingJob: Job? = null
    private var voiceJob: Job? = null
    private var sessionJob: Job? = null
    @JvmField var processedText = ""
    /**
     * Holds recognized text not yet committed; stopRecording inserts it into the editor if it is
     * non-empty.
     */
    @JvmField var notFinalizedResult = ""

    @JvmField var recordStartTime = 0L

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.d("BaseEditorFragment", "onViewStateRestored was called!")
        super.onViewStateRestored(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the recorder's callback, which is how onVoiceData and the
        // recognition methods get called.
        primaryAudioRecorder.attach(requireContext(), this)
        threshold = speechSettingManager.getThreshold()
    }

    fun showResult(text: String) {
        binding!!.resultView.text = text
        binding!!.partialView.text = ""
    }

    override fun onRecordingStateChanged(recording: Boolean) {
        // no-op
    }

    override fun onSpeechRecognized(stable: String, nonStable: String, isFinal: Boolean) {
        // Callbacks may arrive off the main thread, so the result is applied in a runnable posted
        // to the UI thread.
        requireActivity().runOnUiThread(SpeechResultRunnable(isFinal, stable, nonStable, this))
    }

    override fun onRecognitionError(error: GrpcErrorDto) {
        Log.d("BaseEditorFragment", "onSpeechError was called!")
        showToast(this, error.message, Toast.LENGTH_SHORT)
        stopRecording()
        triggerFeedback()
    }

    override fun onRecordingStarted() {
        Log.d("BaseEditorFragment", "onCompleted was called!")
    }

    override fun onVoiceData(data: ByteArray?, size: Int) {
        // Chunks of fewer than two bytes are dropped before any job is started.
        if (size < 2) return

        // Cancelling the previous job means only the newest chunk's animation runs, so a burst of
        // chunks leaves at most one pending job.
        voiceJob?.cancel()
        voiceJob = null
        voiceJob = lifecycleScope.launch(Dispatchers.Default) {
            val db = computeAmplitude(data, size)
            // The log compresses the amplitude: a value of 99 gives level 2, so the radius is
            // twice 15 dp in pixels, and 0 gives radius 0.
            val level = Math.log10(db + 1.0).toFloat()
            val dp = AppUtils.INSTANCE.dpToPx(15f, requireActivity()) * level
            // The job runs on Dispatchers.Default, so the binding is checked before switching to
            // the main thread to animate.
            if (binding != null) {
                withContext(Dispatchers.Main) {
                    binding!!.voiceView.animateToRadius(dp)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("BaseEditorFragment", "onSaveInstanceState was called!")
    }

    override fun onDestroyView() {
        Log.d("BaseEditorFragment", "onDestroyView was called!")
        super.onDestroyView()
        binding!!.partialView.text = ""
        binding!!.voiceView.recordListener = null
        UiUtils.hideKeyboard(requireActivity())
    }

    override fun onDestroy() {
        Log.d("BaseEditorFragment", "onDestroy was called!")
        super.onDestroy()
        recording = false
        // The callback is cleared first, so results arriving while the recorder stops no longer
        // reach this fragment.
        primaryAudioRecorder.callback = null
        primaryAudioRecorder.stopRecording()
        primaryAudioRecorder.release()
        processingJob?.cancel()
        processingJob = null
        voiceJob?.cancel()
        voiceJob = null
    }

    override fun createToolbarView(): View {
        binding = PrimaryEditorBinding.inflate(LayoutInflater.from(requireContext()))

        binding!!.voiceView.setOnRecordListener(object : VoiceView.OnRecordListener {
            override fun onModeChanged(newMode: Int) {
                // Any mode change during a session counts as a stop; newMode is not read.
                if (recording) {
                    stopRecording()
                    playNotificationSound()
                    return
                }
                if (recording.not()) {
                    // Without a connection the view is reset to mode 0 and redrawn, so it does not
                    // stay in the recording state.
                    if (!AppSettings.connected) {
                        binding!!.voiceView.mode = 0
                        binding!!.voiceView.invalidate()
                        showToast(this@PrimaryEditorFragment, resources.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT)
                        return
                    }

                    lifecycleScope.launch {
                        // Clicks stay disabled for the 400 ms delay, so a second tap cannot start
                        // another session meanwhile.
                        binding!!.voiceView.setClickEnable(false)
                        try {
                            MediaPlayer.create(requireContext(), 2131886083).apply {
                                setOnCompletionListener { it.release() }
                            }.start()
                        } catch (e: Exception) {
                            Sentry.captureException(e)
                        }

                        delay(400)

                        binding!!.voiceView.setClickEnable(true)
                        binding!!.resultView.visibility = View.VISIBLE
                        processedText = ""
                        notFinalizedResult = ""
                        primaryAudioRecorder.startRecording()
                        recordStartTime = System.currentTimeMillis()
                        // Any earlier processing job is cancelled before the new one starts, so
                        // only one runs.
                        processingJob?.cancel()
                        processingJob = null
                        processingJob = lifecycleScope.launch { showProcessedText() }
                        showResult(resources.getString(R.string.processed_text))
                        binding!!.partialView.text = resources.getString(R.string.listening)
                        // The flag is set only after the recorder has started, so a mode change
                        // during the delay still takes the start branch.
                        recording = true
                    }
                }
            }
        })
        // Both buttons share ButtonClickListener, told apart by the codes 0 and 1.
        binding!!.cancelButton.setOnClickListener(ButtonClickListener(this, 0))
        binding!!.recordButton.setOnClickListener(ButtonClickListener(this, 1))
        binding!!.recordButton.setOnLongClickListener(ButtonLongClickListener(this))
        binding!!.recordButton.setOnTouchListener(ButtonTouchListener(this))
        return binding!!.root
    }

    fun stopRecording(): Boolean {
        Log.d("BaseEditorFragment", "stopRecording was called")

        binding!!.apply {
            voiceView.mode = 0
            voiceView.invalidate()
        }
        // Locking on the fragment makes committing the pending text and clearing the flag one
        // step.
        synchronized(this) {
            if (notFinalizedResult.isNotEmpty()) {
                Log.d("BaseEditorFragment", "Adding notFinalizedResult: $notFinalizedResult")
                insertRecognizedText(notFinalizedResult)
                notFinalizedResult = ""
            }
            recording = false
        }
        processingJob?.cancel()
        primaryAudioRecorder.stopRecording()
        binding!!.partialView.text = ""
        binding!!.resultView.text = ""
        binding!!.resultView.visibility = View.INVISIBLE
        processedText = ""

        // Always returns true.
        return true
    }

    override fun isRecording(): Boolean {
        return recording
    }

    override fun getScreenName(): String {
        return "nonbasic_editor"
    }
}
