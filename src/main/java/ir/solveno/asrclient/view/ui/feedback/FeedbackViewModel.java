/*
 * Holds the feedback screen's state: two LiveData results and the repository passed to the
 * constructor. submitFeedback turns the form fields into a SendFeedbackRequest and launches
 * SendFeedbackCoroutine with this view model on the view model scope and IO dispatcher, so the
 * send is cancelled if the view model is cleared first. loadData is left empty.
 */
package ir.solveno.asrclient.view.ui.feedback;

import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto;
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto;
import ir.solveno.asrclient.utils.data.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import ir.solveno.asrclient.data.remote.dto.feedback.SendFeedbackRequest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseItemsProvider;
import unnamed.BaseResourceViewModel;
import unnamed.DefaultItemsProvider;
import unnamed.FeedbackRepository;
import unnamed.SendFeedbackCoroutine;

public final class FeedbackViewModel extends BaseResourceViewModel {
    /**
     * Observed by FeedbackContentFragment; each value wraps the feedback units in a Resource.
     */
    public final MutableLiveData<Resource<FeedbackUnitDto>> feedbackResult;
    public final MutableLiveData<Resource<SimpleDto>> simpleResult;
    public final FeedbackRepository repository;

    public FeedbackViewModel(FeedbackRepository repository) {
        this.repository = repository;
        this.feedbackResult = new MutableLiveData<>();
        this.simpleResult = new MutableLiveData<>();
    }

    @Override
    public BaseItemsProvider getMapper() {
        // A new provider with argument 1 is built on every call.
        return new DefaultItemsProvider(1);
    }

    /**
     * Nothing loads here; the fragment starts its own load in onViewCreated.
     */
    @Override
    public void loadData() {
    }

    /**
     * Sends the form: the identifier goes out as the subject and the content as the text.
     */
    public final void submitFeedback(String email, int unitId, String identifier, String content) {
        // The request constructor takes unit, content, email, identifier, an order that differs
        // from this method's parameters, so keep the two in step when changing either.
        SendFeedbackRequest request = new SendFeedbackRequest(unitId, content, email, identifier);
        // Returns at once; the outcome is seen only through what the coroutine does to this view
        // model, not through a return value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendFeedbackCoroutine(this, request, null));
    }
}
