package unnamed;

import android.widget.PopupWindow;

/**
 * The row's menu closed: its flag is cleared, so the next click on the menu button opens it again.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ItemView row;

    public PopupDismissListener(ItemView row) {
        this.row = row;
    }

    @Override
    public void onDismiss() {
        row.setSelectedFlag(false);
    }
}
