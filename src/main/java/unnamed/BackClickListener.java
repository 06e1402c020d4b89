package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Back button of the forget-password screen: goes up in the navigation graph of the clicked view.
 */
public final class BackClickListener implements View.OnClickListener {
    public static final BackClickListener INSTANCE = new BackClickListener();

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
