package unnamed;

import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;

/**
 * Closes the floating activity once the editor-settings sheet it hosts goes away.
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

    /** The settings sheet has no commit button. */
    @Override
    public void onCommit(String tag) {
    }
}
