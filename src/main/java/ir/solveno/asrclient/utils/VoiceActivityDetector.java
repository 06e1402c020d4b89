/*
 * Buffers incoming 16-bit little-endian PCM until a window is full, then classifies that window as
 * voice or not from its RMS energy and zero-crossing count. A running noise estimate, kept across
 * calls and resets, sets the energy threshold.
 */
package ir.solveno.asrclient.utils;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class VoiceActivityDetector {
	public static final String TAG = VoiceActivityDetector.class.getName();
	private final float sampleRate;
	private ByteBuffer unprocessedBuffer;
	private double averageNoiseEnergy = 0.f;
	private double maxEnergy = 0.f;
	private int segmentCounter = 0;
	private static final double energyFactor = 1.1;    //minimum energy should be 1.1 of average energy
	private int windowSize; //in bytes


	public VoiceActivityDetector(int sampleRate, float windowSizeMillis) {
		this.sampleRate = sampleRate;
		unprocessedBuffer = ByteBuffer.allocate(sampleRate * 2 * 2); //2 bytes per 16 bit sample, 2 seconds of audio
		unprocessedBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// Bytes per window: millis truncated to int, times sampleRate/500; e.g. 16000 Hz and 20 ms
		// give 640 bytes.
		windowSize = (int) (windowSizeMillis) * sampleRate / 500;
	}

	public void reset() {
		// Noise estimate and peak energy are kept.
		segmentCounter = 0;
		((Buffer) unprocessedBuffer).clear();
	}


	public Tuple2<Boolean, Float> processBuffer(byte[] buffer, int size) {
		unprocessedBuffer.put(buffer, 0, size);

		// Until a full window arrives, null is returned; all buffered bytes are then analysed
		// together.
		if (unprocessedBuffer.position() < windowSize) {
			return null;
		}
		ShortBuffer shortBuffer;

		int bytesConsumed = unprocessedBuffer.position();
		int shortsRead = bytesConsumed / 2;
		float bufferDuration = (float)shortsRead / sampleRate;
		((Buffer) unprocessedBuffer).position(0);

		shortBuffer = unprocessedBuffer.asShortBuffer();
		double e = 0.;
		boolean isEnergy = false;
		boolean wasEnergy = false;
		int zeroCrossingCount = 0;
		//accumulate energy and count sign changes
		for (int j = 0; j < shortsRead; j++) {
			float sh = shortBuffer.get(j);
			e += sh * sh;

			// A first positive sample counts as a crossing, since wasEnergy starts false.
			isEnergy = (sh > 0);
			if (wasEnergy != isEnergy) {
				zeroCrossingCount++;
			}
			wasEnergy = isEnergy;
		}
		e = Math.sqrt(e / shortsRead);
		segmentCounter++;
		if (e > maxEnergy) maxEnergy = e;

		// The first window seeds the noise estimate.
		if (averageNoiseEnergy < 0.01) { //not determined yet
			averageNoiseEnergy = e;
			Log.d(TAG, "averageNoiseEnergy (0): " + averageNoiseEnergy);
		} else if (e < averageNoiseEnergy && e > averageNoiseEnergy * 0.5) { //else update noise energy
			averageNoiseEnergy = averageNoiseEnergy * 0.95 + e * 0.05;

			// A peak above 40 times noise pulls the estimate halfway toward peak/30.
			if (maxEnergy > 40 * averageNoiseEnergy) {
				averageNoiseEnergy = (averageNoiseEnergy + maxEnergy / 30) / 2;
			}
			Log.d(TAG, "averageNoiseEnergy: " + averageNoiseEnergy);
		}
		// Zero crossings must lie between 5% and 50% of samples, e.g. 16 to 160 for 320.
		int zeroCrossingCountMin = (int) (shortsRead / 20.0);
		int zeroCrossingCountMax = (int) (shortsRead / 2.0);
		((Buffer) unprocessedBuffer).clear();

		// The first three windows are always reported as voice.
		if (segmentCounter < 4) {
			return new Tuple2<>(true, bufferDuration);
		}
		return new Tuple2<>(zeroCrossingCount >= zeroCrossingCountMin && zeroCrossingCount <= zeroCrossingCountMax && e > averageNoiseEnergy * energyFactor, bufferDuration);
	}
}
