package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Rating dialog of ExitBackPressedCallback: committing opens the store's page with the prepared
 * intent; dismissing only closes the dialog.
 */
public final class StartIntentAction implements TagListener {
    public final Fragment fragment;
    public final Intent intent;

    public StartIntentAction(Fragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onDismiss(String tag) {
    }

    @Override
    public void onCommit(String tag) {
        fragment.startActivity(intent);
    }
}
