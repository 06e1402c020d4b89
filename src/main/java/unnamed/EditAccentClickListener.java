/*
 * One click listener serves two buttons of EditAccentDialogFragment, picked by kind. Kind 0
 * confirms. With no selection it just dismisses. With the default accent still selected it posts a
 * ProfileDto carrying only that accent to the previous back stack entry's SavedStateHandle under
 * "DIALOG_RESULT", then dismisses. Otherwise it swaps the positive button for a progress bar and
 * asks ProfileRecyclerViewModel to save the selected id. Any other kind just dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EditAccentClickListener implements View.OnClickListener {
    /**
     * 0 runs the confirm logic; every other value only dismisses the dialog.
     */
    public final int kind;
    public final EditAccentDialogFragment fragment;

    public EditAccentClickListener(EditAccentDialogFragment editAccentDialogFragment, int i) {
        this.kind = i;
        this.fragment = editAccentDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SavedStateHandle channelDataProcessor;
        switch (this.kind) {
            case 0:
                EditAccentDialogFragment editAccentDialogFragment = this.fragment;
                int defaultValue = EditAccentDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editAccentDialogFragment, "this$0");
                // -1 means no accent was picked, so nothing is saved or posted.
                if (editAccentDialogFragment.selectedId == -1) {
                    editAccentDialogFragment.dismiss();
                    return;
                }
                if (Intrinsics.areEqual(editAccentDialogFragment.selectedAccent, editAccentDialogFragment.defaultAccent)) {
                    // Accent unchanged: hand the current value back to the previous screen and close
                    NavController findController = NavHostFragment.findNavController(editAccentDialogFragment);
                    NavBackStackEntry dialogHandle = findController.getPreviousBackStackEntry();
                    // Without a previous entry or handle nothing is posted, but the dialog is
                    // still dismissed below.
                    if (!(dialogHandle == null || (channelDataProcessor = dialogHandle.getSavedStateHandle()) == null)) {
                        // Only the fifth argument, the accent, is filled; every other ProfileDto
                        // field is null.
                        channelDataProcessor.set("DIALOG_RESULT", new ProfileDto(null, null, null, null, editAccentDialogFragment.defaultAccent, null, null, null, null, null, null, null, null, null, null, null));
                    }
                    editAccentDialogFragment.dismiss();
                    return;
                }
                ViewDataBindingBase binding = editAccentDialogFragment.binding;
                // The binding must still exist here; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(binding);
                // 4 is View.INVISIBLE, so the button keeps its place in the layout but takes no
                // further taps while the update is in flight; 0 (VISIBLE) then shows the progress
                // bar.
                binding.positiveButton.setVisibility(4);
                ViewDataBindingBase binding2 = editAccentDialogFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.progressBar.setVisibility(0);
                ProfileRecyclerViewModel value = (ProfileRecyclerViewModel) editAccentDialogFragment.viewModel.getValue();
                // The numeric id is sent, not the accent object, as its decimal string, e.g. 3
                // becomes "3".
                String valueOf = String.valueOf(editAccentDialogFragment.selectedId);
                Objects.requireNonNull(value);
                Intrinsics.checkNotNullParameter(valueOf, "accent");
                // The update is launched in the view model's scope on Dispatchers.IO. The
                // click returns without waiting for the update.
                value.editAccent(valueOf);
                // This branch does not dismiss, so the dialog stays open showing the progress bar.
                return;
            // Reached for every kind other than 0.
            default:
                DialogFragment editAccentDialogFragment2 = this.fragment;
                int defaultValue2 = EditAccentDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editAccentDialogFragment2, "this$0");
                editAccentDialogFragment2.dismiss();
                return;
        }
    }
}
