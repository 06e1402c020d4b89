package unnamed

import android.Manifest
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Buttons of the media accuracy tip. Either button counts one more showing of the tip (from the
 * fourth on it is skipped); commit then goes on to the storage permission request of the upload.
 */
class UploadTipListener(
    private val fragment: HomeRecyclerFragment, private val numberOfShowMediaTipDialog: Int
) : TagListener {
    override fun onDismiss(tag: String) {
        fragment.sharePreferenceProxy.put("PREFERENCE_SHOW_MEDIA_TIP", numberOfShowMediaTipDialog + 1)
    }

    override fun onCommit(tag: String) {
        fragment.sharePreferenceProxy.put("PREFERENCE_SHOW_MEDIA_TIP", numberOfShowMediaTipDialog + 1)
        fragment.filePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
