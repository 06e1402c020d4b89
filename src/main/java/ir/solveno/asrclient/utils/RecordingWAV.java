package ir.solveno.asrclient.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16-bit mono PCM from the microphone into a WAV file (44-byte header, then samples).
 * Each buffer read is written to the file and handed to the SpeechBufferReadyListener; when the
 * recording reaches its length limit, reading ends and the RecordingStoppedListener is told. The
 * header sizes are written by stop().
 */
public class RecordingWAV {

    private static final String TAG = "RecordingWAV";

    public enum State {INITIALIZING, READY, RECORDING, ERROR, STOPPED}

    public interface RecordingStoppedListener {
        void onStop();
    }

    public interface SpeechBufferReadyListener {
        void onBufferReady(byte[] buffer, int bufferLength);
    }

    private final int sampleRate;
    private final long maxBytes;
    private final RecordingStoppedListener recordingStoppedListener;
    private final SpeechBufferReadyListener speechBufferReadyListener;
    private AudioRecord audioRecord;
    private int bufferSize;
    private volatile State state;
    private String filePath;
    private RandomAccessFile randomAccessWriter;
    private long payloadSize;
    private Thread readingThread;

    /**
     * @param sampleRate        samples per second
     * @param maxRecordingSec   length limit of one recording in seconds
     */
    public RecordingWAV(int sampleRate, int maxRecordingSec, RecordingStoppedListener recordingStoppedListener,
                        SpeechBufferReadyListener speechBufferReadyListener) {
        this.sampleRate = sampleRate;
        this.maxBytes = (long) maxRecordingSec * sampleRate * 2;
        this.recordingStoppedListener = recordingStoppedListener;
        this.speechBufferReadyListener = speechBufferReadyListener;
        try {
            // At least 100 ms of audio per read.
            bufferSize = Math.max(AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), sampleRate / 5);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            state = audioRecord.getState() == AudioRecord.STATE_INITIALIZED ? State.INITIALIZING : State.ERROR;
        } catch (Exception e) {
            Log.e(TAG, Utilities.getStackTrace(e));
            state = State.ERROR;
        }
    }

    public State getState() {
        return state;
    }

    public void setOutputFile(String filePath) {
        if (state == State.INITIALIZING) {
            this.filePath = filePath;
        }
    }

    /**
     * Opens the output file and writes a header whose sizes stop() fills in.
     */
    public void prepare() {
        if (state != State.INITIALIZING || filePath == null) {
            Log.e(TAG, "prepare() called in state " + state);
            state = State.ERROR;
            return;
        }
        try {
            randomAccessWriter = new RandomAccessFile(filePath, "rw");
            randomAccessWriter.setLength(0);
            writeHeader(0);
            payloadSize = 0;
            state = State.READY;
        } catch (IOException e) {
            Log.e(TAG, Utilities.getStackTrace(e));
            state = State.ERROR;
        }
    }

    public void start() {
        if (state != State.READY) {
            Log.e(TAG, "start() called in state " + state);
            state = State.ERROR;
            return;
        }
        audioRecord.startRecording();
        state = State.RECORDING;
        readingThread = new Thread("RecordingWAV") {
            @Override
            public void run() {
                readLoop();
            }
        };
        readingThread.start();
    }

    private void readLoop() {
        byte[] buffer = new byte[bufferSize];
        boolean limitReached = false;
        boolean failed = false;
        while (state == State.RECORDING) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read < 0) {
                Log.e(TAG, "AudioRecord.read returned " + read);
                failed = true;
                break;
            }
            if (read == 0) {
                Utilities.sleep(10);
                continue;
            }
            int toWrite = (int) Math.min(read, maxBytes - payloadSize);
            try {
                randomAccessWriter.write(buffer, 0, toWrite);
                payloadSize += toWrite;
            } catch (IOException e) {
                Log.e(TAG, Utilities.getStackTrace(e));
                failed = true;
                break;
            }
            if (speechBufferReadyListener != null) {
                speechBufferReadyListener.onBufferReady(buffer, toWrite);
            }
            if (payloadSize >= maxBytes) {
                limitReached = true;
                break;
            }
        }
        if ((limitReached || failed) && recordingStoppedListener != null) {
            recordingStoppedListener.onStop();
        }
    }

    /**
     * Stops reading, releases the microphone and completes the WAV header. Safe to call more than
     * once and from any thread except the reading one.
     */
    public void stop() {
        synchronized (this) {
            if (state != State.RECORDING) {
                if (state == State.READY || state == State.ERROR) {
                    if (state == State.READY) {
                        state = State.STOPPED;
                    }
                    releaseResources();
                }
                return;
            }
            state = State.STOPPED;
        }
        try {
            if (readingThread != null && readingThread != Thread.currentThread()) {
                readingThread.join(2000);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, Utilities.getStackTrace(e));
        }
        audioRecord.release();
        try {
            writeHeader(payloadSize);
            randomAccessWriter.close();
        } catch (IOException e) {
            Log.e(TAG, Utilities.getStackTrace(e));
            state = State.ERROR;
        }
    }

    private void releaseResources() {
        if (audioRecord != null) {
            audioRecord.release();
        }
        if (randomAccessWriter != null) {
            try {
                randomAccessWriter.close();
            } catch (IOException e) {
                Log.e(TAG, Utilities.getStackTrace(e));
            }
        }
    }

    private void writeHeader(long dataSize) throws IOException {
        int channels = 1;
        int bitsPerSample = 16;
        randomAccessWriter.seek(0);
        randomAccessWriter.writeBytes("RIFF");
        randomAccessWriter.writeInt(Integer.reverseBytes((int) (36 + dataSize)));
        randomAccessWriter.writeBytes("WAVE");
        randomAccessWriter.writeBytes("fmt ");
        randomAccessWriter.writeInt(Integer.reverseBytes(16));
        randomAccessWriter.writeShort(Short.reverseBytes((short) 1)); // PCM
        randomAccessWriter.writeShort(Short.reverseBytes((short) channels));
        randomAccessWriter.writeInt(Integer.reverseBytes(sampleRate));
        randomAccessWriter.writeInt(Integer.reverseBytes(sampleRate * channels * bitsPerSample / 8));
        randomAccessWriter.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8)));
        randomAccessWriter.writeShort(Short.reverseBytes((short) bitsPerSample));
        randomAccessWriter.writeBytes("data");
        randomAccessWriter.writeInt(Integer.reverseBytes((int) dataSize));
        randomAccessWriter.seek(randomAccessWriter.length());
    }
}
