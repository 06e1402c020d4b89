/*
 * Runs a free-form voice recording screen: a VoiceView mode change starts or stops capture through
 * the shared AudioRecorder, and a coroutine timer ends the take at a limit taken from the plan
 * value and a preference. Starting a take deletes the previous WAV file, plays a cue sound, gives
 * the recorder a fresh capture object and sample buffer, and launches recordJob; stopRecording
 * tears the capture down and shows the play and stop buttons. Recognizer callbacks post their work
 * to the UI thread, and voice data drives the VoiceView radius. The recording flag, the three jobs
 * and binding are shared by listeners, callbacks and lifecycle methods, and binding must be set by
 * getVoiceView before any of them run.
 */
package ir.solveno.asrclient.view.ui.editor

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.yandex.metrica.YandexMetrica
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.utils.extension.showSnackbar
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt.showToast
import ir.solveno.asrclient.view.custom.VoiceView
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.VoiceRecorder as AudioCapture
import unnamed.AudioRecorder
import unnamed.ButtonClickListener
import unnamed.CaseRunnable
import unnamed.DispatchRunnable
import unnamed.ViewVoiceRecordBinding as FreeEditorBinding
import unnamed.computeAmplitude
import unnamed.RecognitionCallback
import unnamed.RecordLongClickListener
import unnamed.RecordTouchListener
import unnamed.ResourceObserver
import unnamed.UploadStatusCallback

class FreeEditorFragment :
    Hilt_FreeEditorFragment(),
    RecognitionCallback,
    UploadStatusCallback {

    override fun getScreenName(): String = "basic_editor"

    /**
     * selectedIndex acts as remaining plan time: 5 or less blocks recording, and it also caps the
     * take length.
     */
    val viewModel by viewModels<FreeEditorViewModel>()
    var filePath: String = ""
    /**
     * Built in onCreate with this fragment as its callback, so capture results, errors and voice
     * data come back through the overrides below.
     */
    lateinit var mRecorder: AudioRecorder
    /**
     * Counted up once a second by recordJob and reset to 0 at the start of each take.
     */
    internal var elapsedSeconds = 0
    var player: MediaPlayer? = null
    private var recordJob: Job? = null
    private var idleJob: Job? = null
    private var voiceJob: Job? = null
    /**
     * Flipped to true only after recordJob is launched, and back to false in stopRecording;
     * onModeChanged uses it to choose between stop and start.
     */
    var recording = false
    override fun isRecording() = recording
    var binding: FreeEditorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecorder = AudioRecorder(requireContext(), speechSettingManager, this)
        filePath = "${requireContext().externalCacheDir!!.absolutePath}/SolveNoAudio.wav"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means the view model has no value yet, so the bundle value (default 120) is read only
        // the first time and is kept when the view is recreated.
        if (viewModel.selectedIndex == -1) {
            viewModel.selectedIndex =
                requireArguments().getInt("BUNDLE_KEY_PLAN_DURATION", 120)
        }
        // The same stop button shows a stop icon for users with a plan and a submit icon
        // otherwise, which matches stopRecording's branch on hasPlan.
        if (speechSettingManager.hasPlan())
            binding!!.stopButton.setImageResource(R.drawable.button_stop)
        else
            binding!!.stopButton.setImageResource(R.drawable.button_submit)
        viewModel.resultLiveData.observe(viewLifecycleOwner, ResourceObserver(this))
    }
    companion object {
        const val NO_STATE: Int = 0
    }

    /**
     * Removes the WAV file and stops any capture still running, so nothing keeps recording after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteRecording()
        val recorder = mRecorder
        Sentry.addBreadcrumb("WavRecorder: stopRecording")
        recorder.audioCapture?.stop()
        recorder.audioCapture = null
    }

    override fun getVoiceView(): View {
        // binding is assigned here, and every later binding!! in this class depends on this call
        // having happened.
        binding = FreeEditorBinding.inflate(LayoutInflater.from((requireContext())))
        binding!!.voiceView.setOnRecordListener(object : VoiceView.OnRecordListener {
            override fun onModeChanged(state: Int) {
                if (recording) {
                    stopRecording(false)
                    playNotificationSound()
                } else if (!recording) {
                    Sentry.addBreadcrumb("CLICK_EVENT", "click_on_free_editor_start_record")
                    YandexMetrica.reportEvent("click_on_free_editor_start_record")
                    var isOK = false
                    // Starting is refused while playback is active, and with 5 or less plan time
                    // it resets the view mode to 0 and shows the plan-finished snackbar.
                    if (player?.isPlaying == true) {
                        val msg = resources.getString(R.string.record_limit)
                        showToast(this@FreeEditorFragment, msg, -1)
                    } else if (viewModel.selectedIndex <= 5) {
                        binding!!.voiceView.mode = 0
                        binding!!.voiceView.invalidate()
                        val msg = resources.getString(R.string.free_plan_finished)
                        showSnackbar(this@FreeEditorFragment, msg)
                    } else if (ensureRecordAudioPermission()) {
                        // A take only starts if the old file is absent or was deleted; a failed
                        // delete leaves isOK false and nothing happens.
                        isOK = deleteRecording()
                    }
                    if (isOK)
                        lifecycleScope.launch {
                            // Clicks stay disabled during the cue sound and the 400 ms pause, so a
                            // second tap cannot start a parallel take.
                            binding!!.voiceView.setClickEnable(false)
                            try {
                                // The cue player releases itself when it finishes; a failure to
                                // create or start it is only reported and does not stop the take.
                                MediaPlayer.create(requireContext(), R.raw.voice_record_end)
                                    .apply { setOnCompletionListener { it.release() } }.start()
                            } catch (e: java.lang.Exception) {
                                Sentry.captureException(e)
                            }
                            delay(400)
                            if (player?.isPlaying == true) {
                                stopPlayback()
                            }
                            elapsedSeconds = 0
                            binding!!.voiceView.setClickEnable(true)
                            binding!!.timerText.visibility = View.VISIBLE
                            binding!!.timerText.text = "00:00"
                            var duration = speechSettingManager.settings
                                .getInt("PREFERENCE_FREE_RECORDER_DURATION", 180)
                            // The take length is the preference or, if smaller, selectedIndex
                            // minus 5: with a preference of 180 and selectedIndex 100, duration
                            // becomes 95 seconds.
                            if (viewModel.selectedIndex < duration)
                                duration = viewModel.selectedIndex - 5
                            val recorder = mRecorder
                            Sentry.addBreadcrumb("WavRecorder: startRecording")
                            // Leave 20% headroom over the configured recording limit
                            val maxDuration = (recorder.settingManager.settings
                                .getInt("PREFERENCE_FREE_RECORDER_DURATION", 180) * 1.2).toInt()
                            // The capture object gets the 20% larger limit, for example 216
                            // seconds for a preference of 180.
                            val capture = AudioCapture(
                                recorder.settingManager.getAudioConfig(),
                                maxDuration,
                                recorder
                            )
                            recorder.audioCapture = capture
                            recorder.bufferPosition = 0
                            recorder.sampleRate = capture.getSampleRate()
                            // 16-bit little-endian samples for the whole allowed duration
                            recorder.buffer =
                                ByteBuffer.allocate((maxDuration + 10) * recorder.sampleRate * 2)
                            recorder.buffer!!.order(ByteOrder.LITTLE_ENDIAN)
                            Log.d(
                                "WavRecorder",
                                "startRecording with maxDuration: $maxDuration and sampleRate: ${recorder.sampleRate} and bufferSize: ${recorder.buffer!!.remaining()}"
                            )
                            recorder.audioCapture?.start()
                            // The loop counts on the IO dispatcher but updates the text on Main;
                            // once elapsedSeconds reaches duration it calls stopRecording(true) on
                            // Main, for example at 01:35 when duration is 95.
                            recordJob = lifecycleScope.launch(Dispatchers.IO) {
                                while (elapsedSeconds < duration) {
                                    delay(1000)
                                    elapsedSeconds++
                                    withContext(Dispatchers.Main) {
                                        binding!!.timerText.text = String.format(
                                            "%02d:%02d",
                                            elapsedSeconds / 60,
                                            elapsedSeconds % 60
                                        )
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    stopRecording(true)
                                }
                            }
                            recording = true
                            binding!!.stopButton.isClickable = true
                            binding!!.stopButton.visibility = View.INVISIBLE
                            binding!!.playButton.visibility = View.INVISIBLE
                        }
                }
            }
        })
        // The integer picks which button the shared listener handles: 0 cancel, 1 record, 2 play,
        // 3 stop.
        binding!!.cancelButton.setOnClickListener(ButtonClickListener(this, 0))
        binding!!.recordButton.setOnClickListener(ButtonClickListener(this, 1))
        binding!!.recordButton.setOnLongClickListener(RecordLongClickListener(this))
        binding!!.recordButton.setOnTouchListener(RecordTouchListener(this));
        binding!!.playButton.setOnClickListener(ButtonClickListener(this, 2))
        binding!!.stopButton.setOnClickListener(ButtonClickListener(this, 3))
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("FreeEditorFragment", "onSaveInstanceState was called!")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Log.d("FreeEditorFragment", "onViewStateRestored was called!")
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Recognizer callbacks can arrive off the main thread, so the result text is handed to a
     * runnable on the UI thread.
     */
    override fun onResult(successful: Boolean, text: String?) {
        requireActivity().runOnUiThread(
            DispatchRunnable(
                this,
                text
            )
        )
    }

    override fun onSpeechRecognized(first: String?, second: String?, isFinal: Boolean) {
    }

    override fun onSizeChanged(len: Float?, size: Float?) {
        requireActivity().runOnUiThread(
            DispatchRunnable(
                len,
                this
            )
        )
    }

    /**
     * The error is sent to Sentry first, then UI handling is posted to the main thread.
     */
    override fun onError(t: Throwable) {
        Sentry.captureException(t)
        requireActivity().runOnUiThread(
            CaseRunnable(
                this
            )
        )
    }

    override fun onRecordingStarted() {
    }

    override fun onRecognitionError(error: GrpcErrorDto?) {
    }

    override fun onRecordingStateChanged(enabled: Boolean) {
    }

    /**
     * Each new chunk cancels the previous amplitude job, so only the latest chunk animates the
     * view.
     */
    override fun onVoiceData(buffer: ByteArray?, size: Int) {
        voiceJob?.cancel()
        voiceJob = null
        voiceJob = lifecycleScope.launch(Dispatchers.IO) {
            val decibels = computeAmplitude(buffer, size)
            // log10(amplitude + 1) gives 0 for silence; an amplitude of 99 gives 2, that is a
            // radius of two times 15 dp in pixels.
            val dlen = Math.log10(decibels.toDouble() + 1).toFloat()
            val newRadius: Float =
                dlen * AppUtils.INSTANCE.dpToPx(15f, requireActivity())
            withContext(Dispatchers.Main) {
                binding!!.voiceView.animateToRadius(newRadius)
            }
        }

    }

    /**
     * MediaPlayer reports duration in milliseconds: 125000 becomes 125 s, shown as "02:05"; with
     * no player the text is empty.
     */
    val durationText: String
        get() {
            if (player != null) {
                val totalDuration = player!!.duration / 1000
                val minutes = totalDuration / 60
                val seconds = totalDuration % 60
                return String.format("%02d:%02d", minutes, seconds)
            } else return ""
        }

    /**
     * Releases the player, detaches the VoiceView listener and cancels the timer and amplitude
     * jobs, so none of them touch binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopPlayback()
        binding!!.voiceView.recordListener = null
        recordJob?.cancel()
        voiceJob?.cancel()
        voiceJob = null
    }

    /**
     * Besides releasing the player, this also cancels recordJob, so stopping playback ends a
     * running timer too.
     */
    fun stopPlayback() {
        binding!!.playButton.setImageResource(R.drawable.button_play)
        player?.release()
        player = null
        cancelRecordJob()
    }

    /**
     * Returns true when there is no file to remove, so a first take is never blocked.
     */
    private fun deleteRecording(): Boolean {
        val file = File(filePath)
        if (file.exists()) {
            return file.delete()
        }
        return true
    }

    fun cancelRecordJob() {
        if (recordJob != null) recordJob!!.cancel()
    }

    /**
     * Safe to call when not recording: capture is stopped anyway, but the UI changes run only
     * while recording is true.
     */
    fun stopRecording(withFeedback: Boolean): Boolean {
        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_free_editor_stop_record")
        YandexMetrica.reportEvent("click_on_free_editor_stop_record")
        try {
            val recorder = mRecorder
            Sentry.addBreadcrumb("WavRecorder: stopRecording")
            // An IOException while stopping is reported and shown as a toast, and the rest of the
            // method still runs.
            recorder.audioCapture?.stop()
            recorder.audioCapture = null
        } catch (e: IOException) {
            Sentry.captureException(e)
            val msg = resources.getString(R.string.unable_to_save)
            showToast(this@FreeEditorFragment, msg, Toast.LENGTH_SHORT)
        }
        if (recording) {
            recording = false
            // Marks the take as ready for the view model, then for plan users clicks the stop
            // button on their behalf and for others shows it as the submit button.
            viewModel.ready = true
            binding!!.playButton.visibility = View.VISIBLE
            if (speechSettingManager.hasPlan()) {
                binding!!.stopButton.performClick()
            } else {
                binding!!.stopButton.visibility = View.VISIBLE
            }
        }
        // Feedback is requested only when the timer ended the take, not when the user stopped it.
        if (withFeedback) triggerFeedback()
        cancelRecordJob()
        return true
    }
}
