package unnamed

import android.content.Context
import io.sentry.Sentry
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The free editor's WAV recorder: collects the 16-bit mono PCM that its VoiceRecorder captures
 * into [buffer] (the fragment sizes it at start), shows each chunk's level through the fragment,
 * and writes the file at the fragment's path when the capture ends (stop or time limit), ready
 * for upload.
 */
class AudioRecorder(
    val context: Context,
    @JvmField val settingManager: AudioConfigProvider,
    private val fragment: FreeEditorFragment,
) : VoiceRecorder.Callback() {

    @JvmField var audioCapture: VoiceRecorder? = null
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var bufferPosition = 0
    @JvmField var sampleRate = 0

    override fun onAudioData(data: ByteArray, size: Int) {
        val target = buffer ?: return
        // Audio beyond the allotted buffer is dropped rather than overflowing it.
        val length = minOf(size, target.remaining())
        target.put(data, 0, length)
        bufferPosition += length
        fragment.onVoiceData(data, size)
    }

    override fun onStateChanged(state: String) {
        // "FREE" is reported once the capture of a heard recording ends.
        if (state == "FREE") {
            try {
                writeWav(File(fragment.filePath))
            } catch (e: IOException) {
                Sentry.captureException(e)
                fragment.onError(e)
            }
        }
    }

    /** Writes the collected samples as a PCM WAV file (44-byte RIFF header, mono, 16 bit). */
    @Throws(IOException::class)
    fun writeWav(file: File) {
        val pcm = buffer ?: return
        val dataLength = bufferPosition
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + dataLength).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(sampleRate).putInt(sampleRate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(dataLength)
        FileOutputStream(file).use {
            it.write(header.array())
            it.write(pcm.array(), 0, dataLength)
        }
    }
}
