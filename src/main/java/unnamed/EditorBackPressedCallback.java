/*
 * Starts enabled and hands each back press to the fragment's handleBackPressed, whose boolean
 * result decides whether this callback stays enabled for later presses.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class EditorBackPressedCallback extends OnBackPressedCallback {
    public EditorBackPressedCallback(BaseEditorFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    public final BaseEditorFragment fragment;

    @Override
    public void handleOnBackPressed() {
        setEnabled(this.fragment.handleBackPressed());
    }
}
