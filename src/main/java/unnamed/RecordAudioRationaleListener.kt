package unnamed

import android.Manifest
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Buttons of the dialog that explains the microphone permission: commit asks for it again,
 * dismiss only closes the dialog.
 */
class RecordAudioRationaleListener(private val fragment: HomeRecyclerFragment) : TagListener {
    override fun onDismiss(tag: String) {}

    override fun onCommit(tag: String) {
        fragment.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
}
