package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: injects every fragment of the app and hands out the view model factory.
 */
public abstract class FragmentComponentBase implements ContentFragmentListener, BaseDialogRecyclerListener,
        BasePagingRecyclerComponent, BaseRecyclerComponent, DialogEntryPoint, PurchaseContentEntryPoint,
        PurchaseRecyclerEntryPoint, SubscriptionContentFragmentListener, SubscriptionFragmentListener,
        ArchiveContentFragmentInjector, ArchiveRecyclerFragmentInjector, EditorFragmentCallback, FreeEditorCallback,
        PrimaryEditorFragmentInjector, EditorSettingBottomDialogFragmentInjector, VoiceSettingRecyclerFragmentInjector,
        FeedbackContentFragmentInjector, FeedbackDetailListener, HomeContentFragmentInjector,
        HomeRecyclerFragmentInjector, HomeBottomDialogInjector, RestoreOldVersionDocumentsInjector,
        UploadAudioDialogListener, HomeUploadMediaInjector, UploadMediaRecyclerInjector,
        InviteContentFragment_GeneratedInjector, InviteDetailFragment_GeneratedInjector,
        ChangePasswordContentFragmentInjector, ConfirmAccountContentFragmentInjector,
        ForgetPasswordContentFragmentInjector, SignInContentFragmentInjector, PersonalDataContentFragmentInjector,
        SignUpContentFragmentInjector, ChangeUsernameContentFragment_GeneratedInjector, ProfileContentFragmentInjector,
        ProfileRecyclerListener, EditAccentDialogFragmentInjector, EditBirthDayDialogFragmentInjector,
        EditEducationLevelDialogFragment_GeneratedInjector, GenderPicker,
        EditNameCallback, EditPhoneEmailDialogFragment_GeneratedInjector,
        EditProvinceDialogFragment_GeneratedInjector, ProfileUploadImageDialogFragment_GeneratedInjector,
        SettingContentFragment_GeneratedInjector, SettingRecyclerFragment_GeneratedInjector, ContentFragmentInjector,
        RecyclerFragmentInjector, WritingMarksContentFragment_GeneratedInjector,
        WritingMarksRecyclerFragment_GeneratedInjector, CreateWritingMarkDialogFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
