package unnamed;

import ir.solveno.asrclient.view.ui.feedback.FeedbackContentFragment;

/**
 * Injector of FeedbackContentFragment; the fragment component implements it.
 */
public interface FeedbackContentFragmentInjector {
    void injectFeedbackContentFragment(FeedbackContentFragment feedbackContentFragment);
}
