package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Buttons of the dialog shown after the microphone permission was denied: the system no longer
 * asks, so commit opens this app's settings page where it can be granted; dismiss only closes.
 */
class VoicePermissionDialogListener(private val fragment: HomeRecyclerFragment) : TagListener {
    override fun onDismiss(tag: String) {}

    override fun onCommit(tag: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }
}
