package unnamed;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The two buttons of the education level dialog: kind 0 sends the chosen level, any other kind
 * only dismisses the dialog.
 */
public final class EditEducationLevelClickListener implements View.OnClickListener {
    public final int kind;
    public final EditEducationLevelDialogFragment fragment;

    public EditEducationLevelClickListener(EditEducationLevelDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0 || fragment.selectedId == -1) {
            // Cancel, or no level was tapped: nothing to send.
            fragment.dismiss();
            return;
        }
        if (Objects.equals(fragment.selectedEducation, fragment.defaultEducation)) {
            // Level unchanged: hand the current value back to the previous screen and close
            NavBackStackEntry previous = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
            if (previous != null) {
                SavedStateHandle handle = previous.getSavedStateHandle();
                handle.set("DIALOG_RESULT", new ProfileDto(null, null, null, null, null, null, fragment.defaultEducation, null, null, null, null, null, null, null, null, null));
            }
            fragment.dismiss();
            return;
        }
        fragment.binding.positiveButton.setVisibility(View.INVISIBLE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The radio buttons' ids are the level ids; the id goes to the server as text.
        ProfileRecyclerViewModel viewModel = (ProfileRecyclerViewModel) fragment.viewModel.getValue();
        String education = String.valueOf(fragment.selectedId);
        // Sent in the view model's scope on the IO dispatcher; the click does not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> EditEducationLevelCoroutineKt.editEducationLevel(viewModel, education, continuation));
    }
}
