package ir.solveno.asrclient.view.ui.feedback;

import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto;
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto;
import ir.solveno.asrclient.utils.data.Resource;

import unnamed.BaseItemsProvider;
import unnamed.BaseResourceViewModel;
import unnamed.DefaultItemsProvider;
import unnamed.FeedbackRepository;
import unnamed.MutableLiveData;

public final class FeedbackViewModel extends BaseResourceViewModel {
    /**
     * Both live data start with no value, so observers get nothing until one is posted.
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
        // Builds a new provider on every call; nothing is cached here.
        return new DefaultItemsProvider(1);
    }

    @Override
    public void loadData() {
    }
}
