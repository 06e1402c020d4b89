/*
 * Callback pair that receives a menu builder and one of its items, in a before and an after
 * variant.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemListener {
    void onMenuItemBefore(MenuBuilder menu, MenuItem menuItem);

    void onMenuItemAfter(MenuBuilder menu, MenuItem menuItem);
}
