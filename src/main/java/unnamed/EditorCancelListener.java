/*
 * Cancelling the dialog this listener is attached to moves the editor fragment's navigation
 * controller up one destination, so cancelling the dialog also takes the user out of the editor
 * screen.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class EditorCancelListener implements DialogInterface.OnCancelListener {

    public final BaseEditorFragment fragment;

    public EditorCancelListener(BaseEditorFragment baseEditorFragment) {
        this.fragment = baseEditorFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // leave the editor when the dialog is cancelled
        BaseEditorFragment fragment = this.fragment;
        // findNavController throws if the fragment is not inside a NavHostFragment hierarchy.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
