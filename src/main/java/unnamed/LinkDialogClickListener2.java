/*
 * Click handler for the editor's link dialog. It reads the link and anchor text from two fields
 * and inserts a link into the Aztec editor attached to the fragment's formatting toolbar. It then
 * closes the dialog and, 500 ms later, runs an EditorFragmentRunnable with code 3.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public final class LinkDialogClickListener2 implements View.OnClickListener {
    public final BaseEditorFragment fragment;
    public final SolveNoEditText linkTextField;
    public final SolveNoEditText anchorTextField;
    public final Dialog dialog;

    public LinkDialogClickListener2(BaseEditorFragment fragment, SolveNoEditText linkTextField, SolveNoEditText anchorTextField, Dialog dialog) {
        this.fragment = fragment;
        this.linkTextField = linkTextField;
        this.anchorTextField = anchorTextField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BaseEditorFragment fragment = this.fragment;
        SolveNoEditText linkTextField = this.linkTextField;
        SolveNoEditText anchorTextField = this.anchorTextField;
        Dialog dialog = this.dialog;
        int defaultIndex = BaseEditorFragment.DEFAULT_INDEX;
        r61.e(fragment, "this$0");
        r61.e(dialog, "$dialog");
        EditorBinding binding = fragment.binding;
        // binding is checked for null first, so the click must arrive while the fragment still
        // holds its binding.
        r61.c(binding);
        AztecToolbar toolbar = binding.formattingToolbar;
        r61.d(toolbar, "binding.formattingToolbar");
        String linkText = linkTextField.getText();
        String anchorText = anchorTextField.getText();
        r61.f(linkText, "linkText");
        r61.f(anchorText, "anchorText");
        AztecText aztecText = toolbar.getEditor();
        // If no editor is attached to the toolbar, no link is inserted, but the dialog still
        // closes.
        if (aztecText != null) {
            aztecText.link(linkText, anchorText, true);
        }

        dialog.dismiss();
        Handler mHandler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the runnable runs on the UI thread 500 ms after the
        // dismissal rather than inside this click.
        mHandler.postDelayed(new EditorFragmentRunnable(fragment, 3), 500L);
    }
}
