/*
 * Callback that receives a FeedbackDetailFragment to act on.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.feedback.FeedbackDetailFragment;

public interface FeedbackDetailListener {
    void onFeedbackDetail(FeedbackDetailFragment feedbackDetailFragment);
}
