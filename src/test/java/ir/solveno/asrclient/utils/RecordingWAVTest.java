/*
 * Records from a faked microphone through RecordingWAV until the recorder stops on its own, then
 * reads the file back as WAV. The completion callback is wired to a latch, and the per-buffer
 * callback adds each length to a byte counter. The test checks the RIFF header, the sample rate,
 * the data size, the bytes handed to the buffer callback and the final state.
 */
package ir.solveno.asrclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class RecordingWAVTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    @After
    public void clearSource() {
        // The audio source is static in ShadowAudioRecord, so it is cleared after each test to
        // keep it from carrying into the next.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsUpToTheLimitIntoAWavFile() throws Exception {
        // the microphone gives a constant tone sample
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Writes whole two-byte samples. With an odd size the last byte is left untouched,
                // but the full size is still reported as read.
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2) {
                    audioData[i] = 0x10;
                    audioData[i + 1] = 0x20;
                }
                return sizeInBytes;
            }
        });
        CountDownLatch stopped = new CountDownLatch(1);
        AtomicLong buffered = new AtomicLong();
        // The recorder runs at 16000 Hz with one channel. The third argument runs when recording
        // stops by itself, and the fourth receives each buffer and its length.
        RecordingWAV recorder = new RecordingWAV(16000, 1, stopped::countDown,
                (buffer, length) -> buffered.addAndGet(length));
        // The .raw file name is only a path; the content is checked as WAV below.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recorded_audio.raw");
        recorder.setOutputFile(file.getPath());
        recorder.prepare();
        recorder.start();

        // The recorder has to stop by itself within the wait. If stop() ended it first, the size
        // checks below would not test the limit.
        assertTrue(stopped.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        recorder.stop();

        byte[] wav = Files.readAllBytes(file.toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // Offset 24 is the sample rate field and offset 40 the data chunk size of a standard
        // 44-byte header. 16000 samples at 2 bytes in 1 channel give 32000 bytes, so the limit is
        // one second of audio.
        assertEquals(16000, header.getInt(24));
        assertEquals(32000, header.getInt(40));
        // Every recorded byte also passed through the buffer callback.
        assertEquals(32000, buffered.get());
        assertEquals(32000, Utilities.readWavFile(file.getPath()).length);
        assertEquals(RecordingWAV.State.STOPPED, recorder.getState());
    }
}
