/*
 * Single-method callback handing the implementer the EditNameDialogFragment after a name edit.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditNameDialogFragment;

public interface EditNameCallback {
    void onNameEdited(EditNameDialogFragment editNameDialog);
}
