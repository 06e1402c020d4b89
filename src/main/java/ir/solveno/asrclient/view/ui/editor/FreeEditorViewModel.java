package ir.solveno.asrclient.view.ui.editor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.solveno.asrclient.utils.data.Resource;

import unnamed.ChunkedFileUploader;
import unnamed.FreeRecognizeRepository;
import unnamed.SpeechModelManager;
import unnamed.UserPreferences;

/**
 * Holds editor state so it survives configuration changes. Dependencies arrive through the
 * constructor.
 */
public final class FreeEditorViewModel extends ViewModel {
    public final FreeRecognizeRepository repository;
    public final UserPreferences userManager;
    public final SpeechModelManager speechModelManager;
    /**
     * Starts at -1, below any valid index.
     */
    public int selectedIndex = -1;
    /**
     * Has no value until one is posted, so observers receive nothing at first.
     */
    public final MutableLiveData<Resource<String>> resultLiveData = new MutableLiveData<>();
    public ChunkedFileUploader editorState;
    public boolean ready;

    public FreeEditorViewModel(FreeRecognizeRepository freeRecognizeRepository, UserPreferences userManager, SpeechModelManager speechModelManager) {
        this.repository = freeRecognizeRepository;
        this.userManager = userManager;
        this.speechModelManager = speechModelManager;
    }
}
