package unnamed

import kotlin.math.abs

/**
 * Peak absolute sample of the first size bytes of 16-bit little-endian mono PCM (0 for silence, at
 * most 32768); the keyboard animates the microphone by its logarithm.
 */
fun peakAmplitude(buffer: ByteArray, size: Int): Int {
    var peak = 0
    var i = 0
    while (i + 1 < minOf(size, buffer.size)) {
        val sample = (buffer[i].toInt() and 0xFF) or (buffer[i + 1].toInt() shl 8)
        peak = maxOf(peak, abs(sample))
        i += 2
    }
    return peak
}
