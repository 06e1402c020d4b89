package unnamed

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import io.sentry.Sentry
import ir.solveno.asrclient.utils.data.Resource
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gives the home list the application context for the media it picks, and takes the sound out of
 * a picked video for the upload.
 */
class MediaManager(val context: Context) {

    /**
     * The picked content's display name, with the same fallbacks the upload dialog shows.
     */
    fun getName(uri: Uri): String {
        Sentry.addBreadcrumb("MediaManager getName() uri = $uri")
        val cursor = context.contentResolver.query(uri, null, null, null, null)
            ?: return "\u0641\u0627\u06cc\u0644 \u062c\u062f\u06cc\u062f"
        return cursor.use {
            val columnIndex = it.getColumnIndex("_display_name")
            it.moveToFirst()
            it.getString(columnIndex) ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
        }
    }

    /**
     * Copies the AAC track of the video at uri, frame by frame with ADTS headers, to
     * "<external cache>/<display name>.AAC" (the path the upload dialog reads). Emits LOADING,
     * then SUCCESS with that path, or ERROR when the video has no AAC track or cannot be read.
     */
    fun extractAudio(uri: Uri): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        val target = File(context.externalCacheDir, File(getName(uri)).name + ".AAC")
        val extractor = MediaExtractor()
        val result = try {
            extractor.setDataSource(context, uri, null)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) == MediaFormat.MIMETYPE_AUDIO_AAC
            }
            if (track == null) {
                Resource.error("no audio track", null, "ERROR")
            } else {
                extractor.selectTrack(track)
                val format = extractor.getTrackFormat(track)
                val header = adtsHeader(format)
                val buffer = ByteBuffer.allocate(1 shl 16)
                val frame = ByteArray(1 shl 16)
                FileOutputStream(target).use { out ->
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        buffer.get(frame, 0, size)
                        buffer.clear()
                        out.write(header(size))
                        out.write(frame, 0, size)
                        extractor.advance()
                    }
                }
                Resource.success(target.absolutePath)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
            Resource.error(e.message ?: "ERROR", null, "ERROR")
        } finally {
            extractor.release()
        }
        emit(result)
    }

    /**
     * The 7-byte ADTS header of one frame, from the track's AAC profile, sample rate and channels.
     */
    private fun adtsHeader(format: MediaFormat): (Int) -> ByteArray {
        val rates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
        val rateIndex = rates.indexOf(format.getInteger(MediaFormat.KEY_SAMPLE_RATE)).let { if (it < 0) 4 else it }
        val channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        val profile = if (format.containsKey(MediaFormat.KEY_AAC_PROFILE)) format.getInteger(MediaFormat.KEY_AAC_PROFILE) else 2
        return { size ->
            val length = size + 7
            byteArrayOf(
                0xFF.toByte(),
                0xF1.toByte(),
                (((profile - 1) shl 6) or (rateIndex shl 2) or (channels shr 2)).toByte(),
                (((channels and 3) shl 6) or (length shr 11)).toByte(),
                ((length shr 3) and 0xFF).toByte(),
                (((length and 7) shl 5) or 0x1F).toByte(),
                0xFC.toByte()
            )
        }
    }
}
