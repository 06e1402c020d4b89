package unnamed;

import android.view.View;

/**
 * Action button of a snackbar built by FragmentExtensionKt.buildSnackbar: commits to the listener
 * with the snackbar's tag; without a listener the click does nothing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final TagListener listener;
    public final String tag;
    public final int id;

    public ButtonClickListener(TagListener listener, String tag, int id) {
        this.listener = listener;
        this.tag = tag;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onCommit(tag);
        }
    }
}
