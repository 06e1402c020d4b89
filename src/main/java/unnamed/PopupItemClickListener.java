package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import ir.solveno.asrclient.data.entities.PopUpMenuData;
import kotlin.jvm.internal.Ref;

/**
 * Click on an entry of UiUtils.showPopupMenu's menu: closes the window and hands the entry's id to
 * the row.
 */
public final class PopupItemClickListener implements View.OnClickListener {
    public final ItemView row;
    public final PopUpMenuData data;
    public final Ref.ObjectRef<PopupWindow> window;

    public PopupItemClickListener(ItemView row, PopUpMenuData data, Ref.ObjectRef<PopupWindow> window) {
        this.row = row;
        this.data = data;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        PopupWindow popupWindow = window.element;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        row.onItemAction(data.getId());
    }
}
