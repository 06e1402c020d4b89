/*
 * Applies one upload progress report to the upload dialog's views. Before each view update it
 * reads the fragment's binding again and checks it is not null, so a run after that binding has
 * been cleared throws instead of writing to stale views. The pause control and cleared status are
 * always applied; speed and percentage are applied only when non-null.
 */
package unnamed;

import android.view.View;

import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Upload progress of the upload dialog, posted to the main thread (it was one kind of the
 * R8-merged AsyncTaskRunnable): shows the pause control, clears the status, and shows the speed and
 * the percentage.
 */
public final class UploadProgressRunnable implements Runnable {

    public final UploadAudioDialogFragment firstArg;
    public final Float secondArg;
    public final Float thirdArg;

    public UploadProgressRunnable(UploadAudioDialogFragment fragment, Float speed, Float percent) {
        firstArg = fragment;
        secondArg = speed;
        thirdArg = percent;
    }

    @Override
    public final void run() {
        UploadAudioDialogFragment fragment = (UploadAudioDialogFragment) firstArg;
        Number speed = (Float) secondArg;
        Float percent = (Float) thirdArg;
        DialogUploadAudioBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View pauseDownload = binding.pauseDownload;
        // 0 is View.VISIBLE, so the pause control appears as soon as any progress arrives.
        pauseDownload.setVisibility(0);
        DialogUploadAudioBinding statusBinding = fragment.binding;
        Intrinsics.checkNotNull(statusBinding);
        statusBinding.statusText.setText("");
        // A null speed leaves the previous speed text as it was; 12.345f shows as "12.35 kB/s" in
        // a locale that uses a dot for decimals.
        if (speed != null) {
            String speedLabel = String.format("%.2f kB/s",
                    Arrays.copyOf(new Object[]{Float.valueOf(speed.floatValue())}, 1));
            DialogUploadAudioBinding speedBinding = fragment.binding;
            Intrinsics.checkNotNull(speedBinding);
            speedBinding.speedText.setText(speedLabel);
        }
        if (percent != null) {
            float floatValue = percent.floatValue();
            DialogUploadAudioBinding percentBinding = fragment.binding;
            Intrinsics.checkNotNull(percentBinding);
            // The label and the bar both use the percentage rounded to the nearest integer; 49.6
            // gives "50 %" and progress 50.
            percentBinding.percentText.setText(MathKt.roundToInt(floatValue) + " %");
            DialogUploadAudioBinding progressBinding = fragment.binding;
            Intrinsics.checkNotNull(progressBinding);
            progressBinding.progressBar.setProgress(MathKt.roundToInt(percent.floatValue()));
        }
    }
}
