/*
 * Builds FeedbackViewModel on a repository whose remote source uses an API client authorised with
 * the token of a user registered through LoginStandIn. The test runs getFeedbackUnits and checks
 * that feedbackResult settles to SUCCESS with two units. It then submits feedback with the first
 * unit's id and expects simpleResult to settle to SUCCESS.
 */
package ir.solveno.asrclient.view.ui.feedback;

import static ir.solveno.asrclient.view.ui.login.LoginStandIn.launch;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.settled;
import static org.junit.Assert.assertEquals;

import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FeedbackRemoteSource;
import unnamed.FeedbackRepository;
import unnamed.GetFeedbackUnitsContinuationKt;

/** Feedback: the units load into feedbackResult, then the form goes out and simpleResult says so. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void unitsLoadAndFeedbackIsSent() throws Exception {
        // Registers the user and returns the token that the API client sends.
        String token = rest.registered("09120000061", "secret-61");
        FeedbackViewModel viewModel = new FeedbackViewModel(new FeedbackRepository(new FeedbackRemoteSource(rest.appApi(token))));

        // The suspend getFeedbackUnits receives the continuation that launch supplies.
        launch(viewModel, (s, c) -> GetFeedbackUnitsContinuationKt.getFeedbackUnits(viewModel, c));
        Resource<?> units = settled(viewModel.feedbackResult);
        assertEquals(Resource.Status.SUCCESS, units.getStatus());
        // The data is cast to FeedbackUnitDto; its result list holds the units.
        FeedbackUnitDto dto = (FeedbackUnitDto) units.getData();
        assertEquals(2, dto.getResults().size());

        // Uses the id of the first loaded unit, so this submission depends on the load above.
        viewModel.submitFeedback("sara@example.com", dto.getResults().get(0).getId(), "app", "The recognition is good.");
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.simpleResult).getStatus());
    }
}
