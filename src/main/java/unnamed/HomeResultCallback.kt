/*
 * Handles activity results for HomeRecyclerFragment, choosing the reaction by the requestKind
 * fixed at construction rather than by the result itself. Kinds 0 to 2 expect a Boolean permission
 * result and either show an explanation dialog, open the upload sheet or open the input method
 * picker, or else fall back to a permission dialog. Kind 3 and every other kind expect an
 * ActivityResult carrying a picked file URI, which is forwarded to openUploadAudioDialog. Dialogs
 * it creates are stored on the fragment before being shown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.extension.showDialogWithButtons
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import ir.solveno.asrclient.view.ui.home.dialog.media.HomeUploadMediaDialogFragment

    class HomeResultCallback<T> constructor(
        private val fragment: HomeRecyclerFragment, private val requestKind: Int,
        ) : ActivityResultCallback<T> {
        override fun onActivityResult(result: T) {
            when (requestKind) {
                // Voice permission result: explain the permission when it was denied
                0 -> {
                    // A null result counts as denied, like false, so the explanation dialog
                    // appears in both cases.
                    if (result as Boolean? != true) {
                        fragment.currentDialog =
                            fragment.showDialogWithButtons(
                                fragment.resources.getString(2131951912),
                                fragment.resources.getString(2131951913),
                                fragment.resources.getString(R.string.get_voice_permission),
                                fragment.resources.getString(R.string.dismiss),
                                "",
                                VoicePermissionDialogListener(fragment)
                            )
                        // The dialog is stored on the fragment first; the !! relies on
                        // showDialogWithButtons having just returned a non-null dialog.
                        fragment.currentDialog!!.show()
                    }
                }
                // Media permission result: open the upload dialog when granted
                1 -> {
                    if (result as Boolean? == true) {
                        fragment.uploadMediaDialog = HomeUploadMediaDialogFragment().apply {
                            arguments = Bundle()
                            bottomDialogListener = HomeUploadMediaListener(fragment)
                            cancelable = true
                        }
                        // It is shown with the fragment's childFragmentManager, so the sheet is
                        // attached to this fragment rather than to the activity.
                        fragment.uploadMediaDialog!!.showSafely(fragment.childFragmentManager)
                    } else {
                        fragment.showAudioPermissionDialog()
                    }
                }
                // Keyboard result: show the input method picker when granted
                2 -> {
                    if (result as Boolean? == true) {
                        (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                            showInputMethodPicker()
                        }
                    } else {
                        // A denied keyboard result uses the same showAudioPermissionDialog
                        // fallback as a denied media result.
                        fragment.showAudioPermissionDialog()
                    }

                }
                // Picked audio file
                3 -> {
                    // Here T must be ActivityResult; any other type makes this cast throw
                    // ClassCastException.
                    result as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Nothing happens unless the result is RESULT_OK and both the Intent and
                        // its data URI are non-null.
                        result.data?.let { data ->
                            data.data?.let { uri ->
                                fragment.openUploadAudioDialog(uri, "AUDIO")
                            }
                        }
                    }
                }
                // Picked video file
                else -> {
                    // Any requestKind other than 0 to 3 lands here, and its URI is sent as VIDEO.
                    result as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { data ->
                            data.data?.let { uri ->
                                fragment.openUploadAudioDialog(uri, "VIDEO")
                            }
                        }
                    }

                }
            }
        }
    }
