/*
 * Single-method callback that hands its implementer an UploadAudioDialogFragment instance.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment;

public interface UploadAudioDialogListener
{
    void onUploadAudioDialog(UploadAudioDialogFragment uploadAudioDialogFragment);
}
