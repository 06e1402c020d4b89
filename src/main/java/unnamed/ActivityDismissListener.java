package unnamed;

import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;

/**
 * Ends FloatingViewActivity when the settings sheet it hosts is dismissed, so that no empty screen
 * stays behind. The sheet has no commit button.
 */
public final class ActivityDismissListener implements TagListener {
    public final FloatingViewActivity activity;

    public ActivityDismissListener(FloatingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(String tag) {
        activity.finish();
    }

    @Override
    public void onCommit(String tag) {
    }
}
