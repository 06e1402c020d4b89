/*
 * Handles clicks for two buttons of the upload dialog, chosen by index. Index 0 toggles the
 * upload: a button showing the resume label restarts it, and any other label stops it. Every other
 * index stops the upload and dismisses the dialog. Stopping always happens in the same order:
 * cancel the coroutine job, remove the dialog from the uploader's listeners, and interrupt the
 * uploader thread.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment;

public final class UploadDialogClickListener implements View.OnClickListener {

    public final int index;
    public final UploadAudioDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    UploadAudioDialogFragment dialog = this.fragment;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The button toggles between resuming and pausing the upload
                    if (Intrinsics.areEqual(dialog.binding.pauseDownload.getText(), dialog.getResources().getString(2131951740))) {
                        dialog.startUpload();
                        // The button is hidden and the progress texts cleared, and its label
                        // changes so a later click is compared against the new text.
                        dialog.binding.pauseDownload.setVisibility(8);
                        dialog.binding.speedText.setText("");
                        dialog.binding.sizeText.setText("");
                        dialog.binding.percentText.setText("");
                        dialog.binding.pauseDownload.setText(dialog.getResources().getString(2131952179));
                    } else {
                        Job job = dialog.uploadJob;
                        if (job != null) {
                            job.cancel(null);
                        }

                        ChunkedFileUploader uploader = dialog.uploadWorker;
                        if (uploader != null) {
                            uploader.listeners.remove(dialog);
                        }

                        // The same uploadWorker field is read again as a Thread, so the uploader
                        // is a Thread that is also interrupted.
                        Thread thread = dialog.uploadWorker;
                        if (thread != null) {
                            thread.interrupt();
                        }

                        // Clearing the reference means a repeated pause finds null and skips
                        // removal and interruption. The dismiss path does not clear it.
                        dialog.uploadWorker = null;
                        dialog.binding.pauseDownload.setText(dialog.getResources().getString(2131951740));
                    }
                    return;
                }
            default:
                {
                    UploadAudioDialogFragment dialog = this.fragment;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Job job = dialog.uploadJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    ChunkedFileUploader uploader = dialog.uploadWorker;
                    if (uploader != null) {
                        uploader.listeners.remove(dialog);
                    }

                    Thread thread = dialog.uploadWorker;
                    if (thread != null) {
                        thread.interrupt();
                    }

                    // Dismissal comes only after the job and worker have been stopped.
                    dialog.dismiss();
                    return;
                }
        }
    }

    public UploadDialogClickListener(UploadAudioDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
