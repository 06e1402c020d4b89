package unnamed;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment;

import java.util.Objects;

/**
 * The two buttons of the province dialog: kind 0 sends the chosen province, any other kind only
 * dismisses the dialog.
 */
public final class EditProvinceClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProvinceDialogFragment fragment;

    public EditProvinceClickListener(EditProvinceDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0 || fragment.selectedIndex == -1) {
            // Cancel, or no province was tapped: nothing to send.
            fragment.dismiss();
            return;
        }
        if (Objects.equals(fragment.provinceName, fragment.initialText)) {
            // Province unchanged: hand the current value back to the previous screen and close
            NavBackStackEntry previous = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
            if (previous != null) {
                SavedStateHandle handle = previous.getSavedStateHandle();
                handle.set("DIALOG_RESULT", new ProfileDto(null, null, null, null, null, fragment.provinceName, null, null, null, null, null, null, null, null, null, null));
            }
            fragment.dismiss();
            return;
        }
        fragment.binding.positiveButton.setVisibility(View.INVISIBLE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The radio buttons' ids are the province ids; the id goes to the server as text.
        ((ProfileRecyclerViewModel) fragment.viewModel.getValue()).editProvince(String.valueOf(fragment.selectedIndex));
    }
}
