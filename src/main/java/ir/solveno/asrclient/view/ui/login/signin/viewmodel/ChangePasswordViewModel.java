/*
 * Holds what a change-password screen needs. The constructor stores a source holder, a document
 * DAO and a preference proxy for later use. changePasswordResult is the observable slot for the
 * request outcome, with each value a Resource of TokenLastDto wrapped in OnceValue. Nothing in
 * this class posts to that slot.
 */
package ir.solveno.asrclient.view.ui.login.signin.viewmodel;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import ir.solveno.asrclient.data.local.dao.DocumentDao;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import unnamed.OnceValue;
import unnamed.SourceHolder;

public final class ChangePasswordViewModel extends ViewModel {
    public final SourceHolder sourceHolder;
    public final DocumentDao documentDao;
    public final SharePreferenceProxy sharePreferenceProxy;

    public final MutableLiveData<OnceValue<Resource<TokenLastDto>>> changePasswordResult = new MutableLiveData<>();

    public ChangePasswordViewModel(
            SourceHolder sourceHolder,
            DocumentDao documentDao,
            SharePreferenceProxy sharePreferenceProxy
    ) {
        this.sourceHolder = sourceHolder;
        this.documentDao = documentDao;
        this.sharePreferenceProxy = sharePreferenceProxy;
    }
}
