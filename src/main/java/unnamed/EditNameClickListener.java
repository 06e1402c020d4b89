/*
 * One click listener class serves two actions of the edit-name dialog, chosen by the integer given
 * at construction: 0 checks both name fields and, when both pass, swaps the button for a progress
 * bar and sends the names to the profile view model; any other value dismisses the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditNameDialogFragment;

public final class EditNameClickListener implements View.OnClickListener {
    public final int switching_field;

    public final EditNameDialogFragment fragment;

    public EditNameClickListener(EditNameDialogFragment editNameDialogFragment, int i) {
        this.switching_field = i;
        this.fragment = editNameDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                // confirm: validate both names, then save them
                EditNameDialogFragment fragment = this.fragment;
                boolean valid;
                // validateLastName still runs when the first name is empty, so both fields can
                // show their errors on the same click; the overall result is false whatever the
                // last name holds.
                if (TextUtils.isEmpty(fragment.binding.firstNameEditText.getText())) {
                    SolveNoEditText firstName = fragment.binding.firstNameEditText;
                    String string = fragment.getResources().getString(2131951822);
                    firstName.showError(string);
                    fragment.validateLastName();
                    valid = false;
                } else {
                    // A filled first name gets its regular background back, clearing any earlier
                    // error look, and the result then rests only on the last-name check.
                    fragment.binding.firstNameEditText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                    valid = fragment.validateLastName();
                }
                if (valid) {
                    // Hiding the button while the progress bar shows keeps the same names from
                    // being submitted a second time.
                    fragment.binding.primaryButton.setVisibility(View.INVISIBLE);
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    ProfileRecyclerViewModel viewModel = (ProfileRecyclerViewModel) fragment.viewModel.getValue();
                    String firstName = fragment.binding.firstNameEditText.getText();
                    String lastName = fragment.binding.lastNameEditText.getText();
                    viewModel.editName(firstName, lastName);
                }
                break;
            }
            default: {
                // cancel: close the dialog
                DialogFragment dialog = this.fragment;
                dialog.dismiss();
                break;
            }
        }
    }
}
