package unnamed;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import ir.solveno.asrclient.view.custom.HomeSearchView;
import ir.solveno.asrclient.view.ui.home.HomeContentFragment;

/**
 * Keyboard listener of the home search bar: when the keyboard closes, the search field gives up
 * its focus, so the cursor does not stay in a field the user has left.
 */
public final class HomeKeyboardListener implements KeyboardVisibilityEventListener {
    public final HomeContentFragment fragment;

    public HomeKeyboardListener(HomeContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        HomeSearchView searchView = fragment.searchView;
        if (!isOpen && searchView != null) {
            searchView.clearFocus();
        }
    }
}
