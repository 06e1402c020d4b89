package unnamed

import android.graphics.drawable.Drawable
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Gives the bar's floating button its icon for the centred style.
 */
fun FloatingActionButton.alignFloatingCenter(fab: FloatingActionButton, icon: Int) {
    fab.setImageResource(icon)
}

/**
 * Gives the bar's floating button its icon for the end-aligned style.
 */
fun FloatingActionButton.alignFloatingEnd(fab: FloatingActionButton, icon: Int) {
    fab.setImageResource(icon)
}

/**
 * Centres the floating button in the bar and swaps the bar's menu (none when menuId is null) and
 * navigation icon.
 */
fun BottomAppBar.replaceMenu(bar: BottomAppBar, menuId: Int?, navIcon: Drawable?) {
    bar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
    setMenu(bar, menuId, navIcon)
}

/**
 * Moves the floating button to the bar's end and swaps the bar's menu (none when menuId is null)
 * and navigation icon.
 */
fun BottomAppBar.replaceMenuEndAlign(bar: BottomAppBar, menuId: Int?, navIcon: Drawable?) {
    bar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_END
    setMenu(bar, menuId, navIcon)
}

private fun setMenu(bar: BottomAppBar, menuId: Int?, navIcon: Drawable?) {
    if (menuId != null) bar.replaceMenu(menuId) else bar.menu.clear()
    bar.navigationIcon = navIcon
}
