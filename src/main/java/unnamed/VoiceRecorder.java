/*
 * Captures mono 16-bit PCM from an AudioRecord and hands it to a Callback once speech is heard.
 * The constructor picks the first sample rate that initializes; start checks that choice, starts
 * recording and launches a coroutine on the IO dispatcher that reads into the shared buffer. Until
 * one read holds a sample louder than the threshold nothing is forwarded; from then on every read
 * goes to onAudioData, and dismiss reports FREE once timeoutMs has passed since that first loud
 * read. stop tears everything down, and start rebuilds the recorder when a previous session had
 * detected speech.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.sentry.Sentry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VoiceRecorder {

    /**
     * Tried in this order, so 16000 wins whenever the device can initialize it.
     */
    public static final int[] sampleRates = new int[]{16000, 22050, 44100, 11025, 8000};
    public final int timeoutMs;
    public final int audioSource;

    /**
     * PRIMARY is set by the one-hour constructor and requires 16000 Hz in start; FREE is set by
     * the timed one.
     */
    public String plan = "PRIMARY";

    public boolean isRecording = true;

    public AudioRecord audioRecord;
    public boolean speechDetected;
    @Nullable
    public Callback callback;
    @Nullable
    public byte[] buffer;
    public long lastSpeechTime;

    /**
     * Held so stop, or the loop itself, can cancel the recording coroutine.
     */
    public Job job;


    /**
     * @noinspection unused
     */
    public VoiceRecorder(int audioSource, @NonNull Callback callback) {
        this.callback = callback;
        plan = "PRIMARY";
        // One hour
        timeoutMs = 3600000;
        this.audioSource = audioSource;
        audioRecord = createAudioRecord();
    }

    public VoiceRecorder(int audioSource, int timeout, @NonNull Callback callback) {
        this.callback = callback;
        plan = "FREE";
        // timeout is given in seconds, so 30 yields 30000 ms.
        timeoutMs = timeout * 1000;
        this.audioSource = audioSource;
        audioRecord = createAudioRecord();
    }

    @Nullable
    public AudioRecord createAudioRecord() {
        AudioRecord audioRecord = null;
        // Returns the first rate that yields an initialized record, with buffer sized to that
        // rate's minimum buffer; a record that fails to initialize is released before the next
        // rate is tried.
        for (int sampleRate : sampleRates) {
            int bufferSize = -1;
            try {
                bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                if (bufferSize == AudioRecord.ERROR_BAD_VALUE) continue;
                audioRecord = new AudioRecord(
                        audioSource,
                        sampleRate,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize
                );
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    buffer = new byte[bufferSize];
                    return audioRecord;
                } else {

                    audioRecord.release();
                }
            } catch (IllegalArgumentException e) {
                Sentry.captureException(new RuntimeException("IllegalArgumentException in createAudioRecord for "
                        + audioSource + " , "
                        + sampleRate + " , "
                        + bufferSize));
            }
        }
        return null;
    }

    public void dismiss() {
        Log.d("VoiceRecorder", "dismiss was called!");
        // Only signals FREE, and only after speech was detected; it neither stops recording nor
        // resets any state.
        if (speechDetected) {
            if (this.callback != null) {
                callback.onStateChanged("FREE");
            }
        }
    }

    public int getSampleRate() {
        return audioRecord == null ? 0 : audioRecord.getSampleRate();
    }


    public void start() {
        if (speechDetected) {
            // stop clears callback, so it is saved and restored around that call before a fresh
            // record is built.
            Callback savedCallback = callback;
            stop();
            callback = savedCallback;
            audioRecord = createAudioRecord();
        }

        if (audioRecord == null) {
            Sentry.captureException(new RuntimeException("Cannot instantiate VoiceRecorder"));

            if (this.callback != null) {
                callback.onStateChanged("STATE_CANT_INIT");
            }
            stop();
            return;
        }
        // Because 16000 is tried first, this fails only when that rate could not be initialized
        // and a fallback rate was chosen.
        if ("PRIMARY".equals(plan) && getSampleRate() != 16000) {

            Sentry.captureMessage("PRIMARY plan sampleRate = " + getSampleRate() + " cannot instantiate voiceRecorder");
            if (this.callback != null) {
                callback.onStateChanged("STATE_CANT_INIT_PRIMARY");
            }
            stop();
            return;
        }

        Sentry.addBreadcrumb("VOICE_RECORDER:" + plan + " - Starting, sampleRate= " + getSampleRate());

        if (audioRecord != null)
            audioRecord.startRecording();
        isRecording = true;


        // Reads audio until stopped; waits for a loud enough sample before forwarding data
        final class RecordingLoop extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object scope;

            RecordingLoop(Continuation<? super RecordingLoop> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                // invoke and create each build a fresh loop bound to the given scope, as the
                // coroutine machinery expects.
                RecordingLoop loop = new RecordingLoop((Continuation) o2);
                loop.scope = o;
                return loop.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                RecordingLoop loop = new RecordingLoop((Continuation) completion);
                loop.scope = value;
                return (Continuation<Unit>) (Continuation) loop;
            }

            @Override
            public final Object invokeSuspend(Object object) {
                ResultKt.throwOnFailure(object);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                // Ends when stop clears isRecording or the job is cancelled; a null record or
                // buffer, both cleared by stop, also ends it.
                while (VoiceRecorder.this.isRecording && CoroutineScopeKt.isActive(coroutineScope)) {
                    VoiceRecorder recorder = VoiceRecorder.this;
                    AudioRecord record = recorder.audioRecord;
                    if (record == null) {
                        break;
                    }
                    byte[] data = recorder.buffer;
                    if (data == null) {
                        Job recordingJob = recorder.job;
                        if (recordingJob != null) {
                            recordingJob.cancel((CancellationException) null);
                        }
                        return Unit.INSTANCE;
                    }
                    boolean voiceFound = false;
                    // The same buffer is reused on every read, so listeners get data that the next
                    // read overwrites.
                    int read = record.read(data, 0, data.length);
                    long now = System.currentTimeMillis();
                    if (recorder.speechDetected) {
                        if (read >= 0) {
                            Callback listener = recorder.callback;
                            if (listener != null) {
                                listener.onAudioData(data, read);
                            }
                            // lastSpeechTime is set only on the first loud read, so once timeoutMs
                            // has passed dismiss runs after every later read.
                            if (now - recorder.lastSpeechTime > recorder.timeoutMs) {
                                recorder.dismiss();
                            }
                            continue;
                        }
                        // A negative read is an AudioRecord error code; the loop dismisses and
                        // keeps reading.
                        recorder.dismiss();
                        continue;
                    }
                    // Samples are little-endian 16-bit pairs; with read = 7 three samples are
                    // checked and the odd trailing byte is ignored.
                    if (read >= 2) {
                        ShortBuffer samples = ByteBuffer.wrap(data, 0, read).order(ByteOrder.LITTLE_ENDIAN)
                                .asShortBuffer();
                        int sampleCount = read / 2;
                        for (int index = 0; index < sampleCount; index++) {
                            // Amplitude threshold for detecting speech
                            if (Math.abs(samples.get(index)) > 75) {
                                voiceFound = true;
                                break;
                            }
                        }
                    }
                    // The read holding the loud sample is forwarded right after onSpeechStart, and
                    // from the next read on every read is forwarded unfiltered.
                    if (voiceFound) {
                        recorder.lastSpeechTime = now;
                        Callback listener = recorder.callback;
                        if (listener != null) {
                            listener.onSpeechStart();
                        }
                        Callback dataListener = recorder.callback;
                        if (dataListener != null) {
                            dataListener.onAudioData(data, read);
                        }
                        recorder.speechDetected = true;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Launched in a new scope on the IO dispatcher with no parent, so only the stored job can
        // cancel it.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingLoop(null));
    }


    public void stop() {
        Sentry.addBreadcrumb("VOICE_RECORDER:" + plan + " - Stopping");
        // dismiss runs before speechDetected and callback are cleared, so a session that heard
        // speech still reports FREE.
        dismiss();
        isRecording = false;
        callback = null;
        speechDetected = false;
        if (job != null)
            job.cancel((CancellationException) null);

        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
        }
        // With buffer null, a loop that is still running cancels its job and returns at its next
        // null check.
        buffer = null;
        audioRecord = null;
    }


    /**
     * onSpeechStart is optional; onAudioData gets the shared buffer and the byte count read into
     * it; onStateChanged gets FREE, STATE_CANT_INIT or STATE_CANT_INIT_PRIMARY.
     */
    public static abstract class Callback {

        public void onSpeechStart() {
        }

        public abstract void onAudioData(@NonNull byte[] data, int size);

        public abstract void onStateChanged(String state);
    }
}
