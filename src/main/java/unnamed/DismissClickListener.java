package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Button of FragmentExtensionKt.showDialogWithButtons: closes the dialog, then tells the listener
 * with the dialog's tag (0 = first button, onDismiss; 1 = second button, onCommit).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TagListener listener;
    public final String tag;
    public final int id;

    public DismissClickListener(Dialog dialog, TagListener listener, String tag, int id) {
        this.dialog = dialog;
        this.listener = listener;
        this.tag = tag;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (id == 0) {
            listener.onDismiss(tag);
        } else {
            listener.onCommit(tag);
        }
    }
}
