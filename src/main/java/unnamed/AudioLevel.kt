package unnamed

/**
 * Root-mean-square level of a chunk of 16-bit little-endian mono PCM (0 for silence, at most
 * 32767); the editors animate the microphone by its logarithm.
 */
fun computeAmplitude(data: ByteArray?, size: Int): Double {
    if (data == null) return 0.0
    val samples = minOf(size, data.size) / 2
    if (samples == 0) return 0.0
    var sum = 0.0
    for (i in 0 until samples) {
        val sample = (data[2 * i].toInt() and 0xFF) or (data[2 * i + 1].toInt() shl 8)
        sum += sample.toDouble() * sample
    }
    return Math.sqrt(sum / samples)
}
