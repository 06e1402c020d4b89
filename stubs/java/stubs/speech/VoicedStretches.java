package stubs.speech;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-ins for the speech service (see SpeechStandIn): no speech model can be had,
 * so words are found in the audio itself. Mono 16-bit little-endian PCM is cut into 20 ms frames;
 * a frame is voiced when its mean absolute sample exceeds THRESHOLD. Each voiced stretch of at
 * least MIN_WORD_FRAMES frames, closed by WORD_GAP_FRAMES silent frames, is one word; a silence of
 * UTTERANCE_GAP_FRAMES after a word ends the utterance.
 */
final class VoicedStretches {
    static final int THRESHOLD = 500;
    static final int MIN_WORD_FRAMES = 2;
    static final int WORD_GAP_FRAMES = 10;
    static final int UTTERANCE_GAP_FRAMES = 40;

    private final int frameBytes;
    private final byte[] pending;
    private int pendingLength;
    private int voicedFrames;
    private int silentFrames;
    private int framesSeen;
    private int wordCount;
    /** Words of the utterance not yet reported as final. */
    final List<String> words = new ArrayList<>();
    /** Set when an utterance ended during the last feed; the caller clears it. */
    boolean utteranceEnded;

    VoicedStretches(int sampleRate) {
        frameBytes = Math.max(2, sampleRate / 50 * 2);
        pending = new byte[frameBytes];
    }

    /** Milliseconds of audio consumed so far. */
    long audioMillis() {
        return framesSeen * 20L;
    }

    /** True while a stretch of voice is open. */
    boolean inWord() {
        return voicedFrames >= MIN_WORD_FRAMES;
    }

    /** The name of the word now being spoken or next to come: word1, word2, ... */
    String currentWord() {
        return "word" + (wordCount + 1);
    }

    void feed(byte[] data, int offset, int length) {
        int i = offset;
        int end = offset + length;
        while (i < end) {
            int n = Math.min(frameBytes - pendingLength, end - i);
            System.arraycopy(data, i, pending, pendingLength, n);
            pendingLength += n;
            i += n;
            if (pendingLength == frameBytes) {
                frame(pending);
                pendingLength = 0;
            }
        }
    }

    /** Closes an open stretch, as when the audio ends. */
    void finish() {
        if (inWord()) {
            closeWord();
        }
        voicedFrames = 0;
    }

    private void frame(byte[] frame) {
        framesSeen++;
        long sum = 0;
        for (int k = 0; k + 1 < frame.length; k += 2) {
            sum += Math.abs((short) ((frame[k] & 0xff) | (frame[k + 1] << 8)));
        }
        boolean voiced = sum / (frame.length / 2) > THRESHOLD;
        if (voiced) {
            voicedFrames++;
            silentFrames = 0;
            return;
        }
        silentFrames++;
        if (silentFrames == WORD_GAP_FRAMES) {
            if (inWord()) {
                closeWord();
            }
            voicedFrames = 0;
        }
        if (silentFrames == UTTERANCE_GAP_FRAMES && !words.isEmpty()) {
            utteranceEnded = true;
        }
    }

    private void closeWord() {
        wordCount++;
        words.add("word" + wordCount);
    }

    /** All words of whole PCM audio. */
    static List<String> wordsOf(byte[] pcm, int offset, int sampleRate) {
        VoicedStretches stretches = new VoicedStretches(sampleRate);
        stretches.feed(pcm, offset, pcm.length - offset);
        stretches.finish();
        return stretches.words;
    }
}
