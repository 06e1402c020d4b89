package unnamed

import android.content.Intent
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Opens the system picker for the media kind chosen in the upload sheet. Audio comes back
 * through the fragment's activityLauncher, video through its settingsLauncher, which open the
 * upload dialog with AUDIO or VIDEO.
 */
class HomeUploadMediaListener(private val fragment: HomeRecyclerFragment) : BottomDialogListener {
    override fun onMediaSelected(media: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        if (media == 0) {
            fragment.activityLauncher.launch(intent.setType("audio/*"))
        } else {
            fragment.settingsLauncher.launch(intent.setType("video/*"))
        }
    }
}
