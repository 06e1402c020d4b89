/*
 * Runs an Android input method whose keyboard is a voice button that turns speech into committed
 * text. Tapping the voice view plays a sound, waits 400 ms, starts the injected recorder on the IO
 * dispatcher, launches an idle timer and resets the transcript. Recognition callbacks then build a
 * running transcript from stable and non-stable pieces and show it in the status text, committing
 * it when TextCommands flags a stable piece. stopRecording commits whatever is still pending and
 * resets the state; it runs on a tap while recording, on window hide, on destroy and on
 * recognition errors. Audio buffers drive the microphone's animated radius.
 */
package ir.solveno.asrclient.service

import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.view.custom.VoiceView
import javax.inject.Inject
import kotlin.math.log10
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountRepositoryHolder
import unnamed.AppSettings
import unnamed.AudioConfigProvider
import unnamed.ClearLongClickListener
import unnamed.AppUtils
import unnamed.KeyboardActionListener
import unnamed.ViewKeyboardBinding
import unnamed.LanguageAccentSource
import unnamed.PrimaryAudioRecorder
import unnamed.PunctuationCache
import unnamed.RecognitionCallback
import unnamed.RemoveTouchListener
import unnamed.TextCommands
import unnamed.idleTimerCoroutine
import unnamed.peakAmplitude

@AndroidEntryPoint
class SolveNoKeyboardService : Hilt_SolveNoKeyboardService(), RecognitionCallback {
    @Inject
    lateinit var speechSettingManager: AudioConfigProvider

    @Inject
    lateinit var audioConfig: LanguageAccentSource

    @Inject
    lateinit var sessionTracker: AccountRepositoryHolder

    /**
     * Set in onCreateInputView; reading voiceBinding before that throws a NullPointerException.
     */
    private var _voiceBinding: ViewKeyboardBinding? = null
    private val voiceBinding get() = _voiceBinding!!
    private lateinit var voiceView: VoiceView
    private lateinit var back: AppCompatImageView
    private lateinit var icon: AppCompatImageView
    private lateinit var setting: AppCompatImageView
    private lateinit var removeIcon: AppCompatImageView

    private var isRecording = false
    /**
     * Overwritten with getRecordIdleTime() each time the input view is created.
     */
    internal var sessionLimit = 10
    private var pendingJob: Job? = null
    private var recordingJob: Job? = null
    private var voiceJob: Job? = null
    /**
     * Refreshed when recording starts and after every recognition result, stable or not.
     */
    internal var lastSpeechTime = 0L

    @Inject
    lateinit var primaryAudioRecorder: PrimaryAudioRecorder
    /**
     * Replaced on each onWindowShown and cancelled in onDestroy, which also ends the serviceLoop
     * it scopes.
     */
    private var serviceJob: CompletableJob = Job()

    /**
     * Holds stableResult plus the latest partial text, and is what stopRecording commits if a
     * session ends before a commit.
     */
    private var notFinalizedResult: String = ""
    /**
     * Collects stable pieces that have not been committed yet; cleared when they are committed and
     * when a session starts or stops.
     */
    private var stableResult: String = ""

    /**
     * True when the last committed text ended in whitespace or a trailing punctuation character.
     * Used only when the character before the cursor cannot be read.
     */
    private var atWordBoundary = true
    private val punctuationChars = hashSetOf('؟', '.', '!', ':', ';', '?', ',', '،')

    /**
     * Does nothing while recording. A non-empty selection is replaced by an empty commit.
     * Otherwise it looks at up to 30 characters on each side of the cursor and removes one word
     * together with the whitespace before it.
     */
    fun deleteWordAtCursor() {
        if (isRecording) return
        val ic = currentInputConnection

        val seletedText = ic.getSelectedText(0)

        if (seletedText != null) {
            if (seletedText.isNotEmpty()) {
                ic.commitText("", 0)
                return
            }
        }

        val textBefore = ic.getTextBeforeCursor(30, 0) ?: ""
        val textAfter = ic.getTextAfterCursor(30, 0)

        //delete before cursor
        var countBefore = 0
        var charNeedDeleteBefore = false
        if (textBefore.isNotEmpty()) {
            var i = textBefore.length - 1
            // Counts the word characters left of the cursor, then the whitespace before them. For
            // "hello world|" that is 5 plus 1, so " world" is removed and "hello" is left.
            while (i >= 0 && (!textBefore[i].isWhitespace() && !punctuationChars.contains(textBefore[i]))) {
                countBefore++
                i--
                charNeedDeleteBefore = true
            }
            while (i >= 0 && textBefore[i].isWhitespace()) {
                countBefore++
                i--
            }
            // This runs only when nothing was counted, so it removes a single punctuation mark:
            // for "hi,|" the word loop stops at ',' with a count of 0, and countBefore becomes 1.
            if (i >= 0 && countBefore == 0 && punctuationChars.contains(textBefore[i])) {
                countBefore++
            }
        }

        //delete after cursor
        var countAfter = 0
        // Characters to the right are counted only when word characters were found on the left, so
        // a word split by the cursor goes in one call: "wor|ld" gives 3 before and 2 after.
        if (textAfter != null) {
            for (char in textAfter) {
                if (!char.isWhitespace() && !punctuationChars.contains(char) && charNeedDeleteBefore) {
                    countAfter++
                } else {
                    break
                }
            }
        }

        // The call is skipped when there is nothing to delete.
        if (countBefore + countAfter != 0) ic.deleteSurroundingText(countBefore, countAfter)
    }

    override fun onSpeechRecognized(utterance: String, nonFinal: String, isStable: Boolean) {
        Log.d("VoiceKeyboard", "onSpeechRecognized - isFinal: $isStable => stableResult: $utterance => nonStableResult: $nonFinal")
        var result = utterance
        // A blank stable result is ignored. When TextCommands.isCommand is true, the accumulated
        // stable text plus this piece is committed, but only if recording is still on. Any other
        // stable piece is only appended to stableResult and shown.
        if (isStable) {
            if (result.isBlank()) return
            val isEnCommand = TextCommands.isCommand(result)
            if (isEnCommand) {
                if (stableResult.isNotBlank()) {
                    // A space is added only when neither side has one: "hello" and "world" give
                    // "hello world".
                    result = if (result[0] == ' ' || stableResult.endsWith(' ')) {
                        stableResult + result
                    } else {
                        "$stableResult $result"
                    }
                }
                stableResult = ""
                voiceBinding.statusText.text = resources.getString(R.string.waiting_for_speech)
                // This takes the same lock on the service as stopRecording, so committing and
                // clearing notFinalizedResult happen as one step relative to it.
                synchronized<Unit>(this) {
                    if (isRecording) {
                        commitRecognizedText(result)
                    }
                    notFinalizedResult = ""
                }
            } else {
                stableResult = if (stableResult.isNotEmpty()) {
                    stableResult + if (result[0] == ' ' || stableResult.endsWith(" ")) result else " $result"
                } else {
                    result
                }
                notFinalizedResult = stableResult
                voiceBinding.statusText.text = stableResult
            }
        } else { // non stable
            // The display text is the stable text, then this utterance, then nonFinal, with a
            // space inserted where neither neighbour has one. For "a b", "c" and "d" it shows "a b
            // c d".
            notFinalizedResult = if (stableResult.isNotEmpty()) {
                if (result.isNotEmpty() && result[0] != ' ' && !stableResult.endsWith(" ")) {
                    "$stableResult $result"
                } else {
                    stableResult + result
                }
            } else {
                result
            }
            notFinalizedResult += if (result.endsWith(" ") || nonFinal.isEmpty() || nonFinal[0] == ' ') nonFinal else " $nonFinal"
            voiceBinding.statusText.text = notFinalizedResult
        }
        lastSpeechTime = System.currentTimeMillis()
    }


    override fun onRecordingStarted() {

    }

    override fun onRecordingStateChanged(isRecording: Boolean) {

    }

    /**
     * Stopping here still commits any pending partial text before the message and feedback.
     */
    override fun onRecognitionError(gRPCError: GrpcErrorDto) {
        Toast.makeText(applicationContext, gRPCError.message, Toast.LENGTH_SHORT).show()
        stopRecording()
        applyFeedbackMode()
    }

    /**
     * Any failure, including a null player from MediaPlayer.create, is reported to Sentry instead
     * of being thrown. The player releases itself once playback completes.
     */
    private fun playStartSound() {
        try {
            val r = MediaPlayer.create(this, R.raw.start_f_1_ogg)
            r.setOnCompletionListener { it.release() }
            r.start()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    /**
     * Records the raw text, decides whether the text before it already ends at a boundary,
     * normalizes it with the current model's language and label and the number and punctuation
     * settings, then commits it with a space in front when one is needed.
     */
    private fun commitRecognizedText(text: String) {
        if (text.isEmpty()) return
        speechSettingManager.recordText(text)
        // If the character before the cursor can be read, whitespace there counts as a boundary.
        // If the text before the cursor is empty or the read throws, the method falls back to
        // atWordBoundary.
        val isStartingWithBoundary = try {
            val before = currentInputConnection.getTextBeforeCursor(1, 0)
            if (!before.isNullOrEmpty()) {
                val charBefore = before[0].apply { Log.d("VoiceKeyboard", "charBeforeCursor: '$this'") }
                charBefore.isWhitespace()
            } else {
                atWordBoundary // اگر متنی نبود → فرض کنیم با مرز شروع کنه
            }
        } catch (e: Exception) {
            atWordBoundary // اگر EditText نبود → همون مقدار قبلی
        }

        // If normalization throws, the exception goes to Sentry and the unnormalized text is
        // committed.
        val newText = try {
            TextCommands.normalize(
                text,
                audioConfig.getSpeechModel(false)?.language,
                audioConfig.getSpeechModel(false)?.label,
                speechSettingManager.isNumbersEnabled(),
                speechSettingManager.isPunctuationEnabled()
            )
        } catch (e: Exception) {
            Sentry.captureException(e)
            text
        }

        val finalText = if (newText.isNotEmpty()) {
            // اگر نوشته‌ی قبلی به مرز ختم نشده و اولین کاراکتر جدید مرز نیست → فاصله اضافه کن
            val firstCharIsBoundary = !PunctuationCache.getInstance().leadingChars.contains(newText[0])
            // A space is added only when the text before is not at a boundary, the new text does
            // not start with a space, and its first character is not one of PunctuationCache's
            // leadingChars. For example, "hello" typed after "x" becomes " hello".
            val prefix = if (!isStartingWithBoundary && (newText[0] != ' ' && firstCharIsBoundary)) " " else ""

            // بروزرسانی وضعیت مرز
            val lastChar = newText[newText.length - 1]
            val isLastNotBoundary = !PunctuationCache.getInstance().trailingChars.contains(lastChar)
            // True when the committed text ends in whitespace or in one of trailingChars; this is
            // read by the next commit.
            atWordBoundary = lastChar.isWhitespace() || !isLastNotBoundary

            prefix + newText
        } else {
            ""
        }

        // A newCursorPosition of 1 leaves the cursor after the inserted text. Nothing is committed
        // when there is no input connection.
        currentInputConnection?.commitText(finalText, 1)
    }


    /**
     * Mode 1 vibrates, mode 2 plays the start sound, and mode 3 does both; any other value gives
     * no feedback.
     */
    internal fun applyFeedbackMode() {
        when (speechSettingManager.getFeedbackMode()) {
            1 -> {
                vibrate2()
            }
            2 -> {
                playStartSound()
            }
            3 -> {
                vibrate2()
                playStartSound()
            }
        }
    }

    /**
     * The recorder and idle timer are stopped before pending text is committed, and isRecording is
     * cleared inside the lock after the commit. If any step throws, the exception goes to Sentry
     * and the remaining resets are skipped.
     */
    internal fun stopRecording() {
        try {
            primaryAudioRecorder.stopRecording()
            recordingJob?.cancel()
            synchronized<Unit>(this) {
                if (notFinalizedResult.isNotEmpty()) {
                    Log.d("VoiceKeyboard", "Adding notFinalizedResult: $notFinalizedResult")
                    val finalText = notFinalizedResult
                    commitRecognizedText(finalText)
                    notFinalizedResult = ""
                }

                isRecording = false
            }
            voiceBinding.statusText.text = resources.getString(R.string.tap_to_speak)
            stableResult = ""
            voiceView.mode = 0
            voiceView.invalidate()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }


    /**
     * Vibrates once for 500 ms. API 31 and above use VibratorManager's default vibrator, and older
     * versions use the deprecated Vibrator call.
     */
    fun vibrate2() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                vibratorManager.defaultVibrator.vibrate(effect)
            } else {
                @Suppress("DEPRECATION") val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                @Suppress("DEPRECATION") vibrator.vibrate(500)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    /**
     * Builds the keyboard views, puts each icon in its container with a circular ripple, and wires
     * the listeners. It then reads the idle limit and attaches the recorder with this service as
     * both context and callback.
     */
    override fun onCreateInputView(): View {
        val inflater = LayoutInflater.from(this)
        _voiceBinding = ViewKeyboardBinding.inflate(inflater)
        voiceView = VoiceView(this)
        setting = AppCompatImageView(this)
        icon = AppCompatImageView(this)
        back = AppCompatImageView(this)
        removeIcon = AppCompatImageView(this)
        // add icons
        removeIcon.setImageResource(R.drawable.ic_remove)
        setting.setImageResource(R.drawable.ic_setting)
        icon.setImageResource(R.drawable.ic_icon)
        setting.setColorFilter(
            ContextCompat.getColor(this, R.color.textColorPrimary), PorterDuff.Mode.SRC_IN
        )
        back.setImageResource(R.drawable.ic_back)

        // set rippels for buttons
        voiceBinding.voiceContainer.foreground = ContextCompat.getDrawable(baseContext, R.drawable.ripple_circle)
        voiceBinding.backContainer.foreground = ContextCompat.getDrawable(baseContext, R.drawable.ripple_circle)
        voiceBinding.settingContainer.foreground = ContextCompat.getDrawable(baseContext, R.drawable.ripple_circle)
        voiceBinding.iconContainer.foreground = ContextCompat.getDrawable(baseContext, R.drawable.ripple_circle)
        voiceBinding.removeContainer.foreground = ContextCompat.getDrawable(baseContext, R.drawable.ripple_circle)

        voiceBinding.voiceContainer.addView(voiceView)
        voiceBinding.settingContainer.addView(setting)
        voiceBinding.backContainer.addView(back)
        voiceBinding.iconContainer.addView(icon)
        voiceBinding.removeContainer.addView(removeIcon)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface = resources.getFont(R.font.iran_yekan_medium)
            voiceBinding.statusText.typeface = typeface
        }

        // The remove button has separate click, long-click and touch handlers, each given this
        // service.
        voiceBinding.removeContainer.setOnClickListener(KeyboardActionListener(this, 0))
        voiceBinding.removeContainer.setOnLongClickListener(ClearLongClickListener(this))
        voiceBinding.removeContainer.setOnTouchListener(RemoveTouchListener(this))
        voiceBinding.backContainer.setOnClickListener(KeyboardActionListener(this, 1))

        voiceView.setOnRecordListener(object : VoiceView.OnRecordListener {
            override fun onModeChanged(mode: Int) {
                val serviceInstance = this@SolveNoKeyboardService

                // A tap while recording ends the session and plays the start sound. Otherwise, if
                // voice is enabled, a main-thread coroutine starts a new session and keeps the
                // voice view unclickable until the recorder has started.
                if (isRecording) {
                    stopRecording()
                    playStartSound()
                } else if (!isRecording) {
                    if (AppSettings.voiceEnabled) {
                        CoroutineScope(
                            Dispatchers.Main
                        ).launch {
                            voiceView.clickEnabled = false
                            try {
                                val r = MediaPlayer.create(serviceInstance, R.raw.end_f_1_ogg)
                                r.setOnCompletionListener { it.release() }
                                r.start()
                            } catch (e: Exception) {
                                Sentry.captureException(e)
                            }

                            // The recorder starts only after this 400 ms pause that follows the
                            // end sound.
                            delay(400)

                            withContext(Dispatchers.IO) { primaryAudioRecorder.startRecording() }
                            isRecording = true
                            lastSpeechTime = System.currentTimeMillis()
                            // The earlier idle timer is cancelled first, so only one timer job
                            // from this path runs at a time.
                            recordingJob?.cancel()
                            recordingJob = null
                            recordingJob = CoroutineScope(
                                Dispatchers.Main
                            ).launch {
                                serviceInstance.idleTimerCoroutine(this)
                            }
                            voiceView.clickEnabled = true
                            stableResult = ""
                            notFinalizedResult = ""
                            voiceBinding.statusText.text = resources.getString(R.string.waiting_for_speech)
                        }
                    } else {
                        Toast.makeText(serviceInstance, resources.getString(R.string.error_voice_not_enabled), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        voiceBinding.settingContainer.setOnClickListener(KeyboardActionListener(this, 2))
        sessionLimit = speechSettingManager.getRecordIdleTime()

        primaryAudioRecorder.attach(this, this)
        return voiceBinding.root
    }

    /**
     * stopRecording runs before the recorder is released, so pending text is still committed. A
     * RuntimeException from release or from clearing the listener is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
        voiceJob?.cancel()
        serviceJob.cancel()
        try {
            primaryAudioRecorder.release()
            voiceView.recordListener = null
        } catch (ignored: RuntimeException) {
        }
    }

    /**
     * Hiding the keyboard while recording ends the session, the same way a tap on the voice view
     * does.
     */
    override fun onWindowHidden() {
        super.onWindowHidden()
        if (isRecording) {
            stopRecording()
            playStartSound()
        }
    }

    /**
     * The previous job is cancelled before a new one is created, so repeated showings leave only
     * one serviceLoop from this method running.
     */
    override fun onWindowShown() {
        super.onWindowShown()
        serviceJob.cancel()
        serviceJob = Job()
        CoroutineScope(Dispatchers.Main.immediate + serviceJob).launch {
            serviceLoop(this@SolveNoKeyboardService)
        }
    }

    /**
     * Buffers with a sampleRate below 2 are ignored. Each new buffer cancels the previous
     * animation job. The radius is 15 dp in pixels times log10(peak + 1), so a peak of 999 gives
     * log10(1000) = 3, or 45 dp.
     */
    override fun onVoiceData(buffer: ByteArray, sampleRate: Int) {
        if (sampleRate < 2) {
            return
        }

        voiceJob?.cancel()
        voiceJob = null
        voiceJob = CoroutineScope(
            Dispatchers.Main.immediate
        ).launch {
            val maxAmp = peakAmplitude(buffer, sampleRate)
            val r = log10(maxAmp.toDouble() + 1).toFloat()
            val targetRadius =
                AppUtils.INSTANCE.dpToPx(15f, baseContext) * r
            voiceView.animateToRadius(targetRadius)
        }
    }

    companion object {
        val INITIAL_VALUE = 0
    }
}
