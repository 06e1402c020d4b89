package unnamed

/**
 * Told which media kind was chosen in a home bottom sheet: 0 audio, 1 video.
 */
interface BottomDialogListener {
    fun onMediaSelected(media: Int)
}
