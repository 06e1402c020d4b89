package unnamed;

import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

public final class EditorBackPressedCallback extends OnBackPressedCallbackBase {
    public EditorBackPressedCallback(BaseEditorFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    public final BaseEditorFragment fragment;

    @Override
    public void handleOnBackPressed() {
        // The fragment's answer decides whether this callback stays enabled for the next back
        // press.
        this.enabled = this.fragment.handleBackPressed();
    }
}
