/*
 * Handles keys on the popup menu's content view, reading the window from the shared holder only
 * when a key arrives, so a window stored there after this listener is built is still found.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Ref;

/**
 * Back key on UiUtils.showPopupMenu's menu closes the window.
 */
public final class PopupKeyListener implements View.OnKeyListener {
    public final Ref.ObjectRef<PopupWindow> window;

    public PopupKeyListener(Ref.ObjectRef<PopupWindow> window) {
        this.window = window;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Any other key, or a back key while the holder is still empty, returns false so the event
        // goes on to the view's normal handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || window.element == null) {
            return false;
        }
        window.element.dismiss();
        return true;
    }
}
