/*
 * Turns menu items of type a13 and submenus of type h13 into wrappers, built once per source
 * object and cached in ou2 maps that are created on first use. Objects of other types pass through
 * unchanged. The two constructors fill the untyped fields differently: one stores a Context, the
 * other puts a float array of twice the given size and an int array of that size into the two
 * cache fields.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class BaseMenuWrapper {
    public Object context;
    public Object menuItemCache;
    public Object subMenuCache;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * A repeated call with the same item returns the cached ip1 rather than a new one; an ip1 is
     * built from the stored Context only on a cache miss.
     */
    public MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (!(menuItem instanceof a13)) {
            return menuItem;
        }
        a13 supportMenuItem = (a13) menuItem;
        if ((ou2) this.menuItemCache == null) {
            this.menuItemCache = new ou2<>();
        }
        // With getOrDefault and a null default, a missing key and a key mapped to null both lead
        // to a new wrapper.
        MenuItem wrappedMenuItem = (MenuItem) ((ou2) this.menuItemCache).getOrDefault(menuItem, null);
        if (wrappedMenuItem == null) {
            wrappedMenuItem = new ip1((Context) this.context, supportMenuItem);
            ((ou2) this.menuItemCache).put(supportMenuItem, wrappedMenuItem);
        }
        return wrappedMenuItem;
    }

    /**
     * Uses the same caching scheme for submenus, with tz2 as the wrapper and a plain get for the
     * lookup.
     */
    public SubMenu getSubMenuWrapper(SubMenu subMenu) {
        if (!(subMenu instanceof h13)) {
            return subMenu;
        }
        h13 supportSubMenu = (h13) subMenu;
        if ((ou2) this.subMenuCache == null) {
            this.subMenuCache = new ou2<>();
        }
        SubMenu wrappedMenu = (SubMenu) ((ou2) this.subMenuCache).get(supportSubMenu);
        if (wrappedMenu == null) {
            wrappedMenu = new tz2((Context) this.context, supportSubMenu);
            ((ou2) this.subMenuCache).put(supportSubMenu, wrappedMenu);
        }
        return wrappedMenu;
    }

    public BaseMenuWrapper(int i) {
        this.menuItemCache = new float[i * 2];
        this.subMenuCache = new int[i];
    }

    public abstract void reset();

    public abstract void onStart();

    public abstract void onAnimate(AnimationState animation);

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onResume();

    /**
     * The fraction of the way from start to end: value 30, start 10, end 40 gives 20 / 30. An end
     * equal to start yields Infinity, or NaN when value equals start too.
     */
    public float getProgress(int value, int start, int end) {
        return (float) (value - start) / (end - start);
    }
}
