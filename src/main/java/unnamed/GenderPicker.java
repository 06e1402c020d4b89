/*
 * Callback for a chosen gender; it receives the dialog fragment.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment;

public interface GenderPicker {
    void onGenderSelected(EditGenderDialogFragment dialog);
}
