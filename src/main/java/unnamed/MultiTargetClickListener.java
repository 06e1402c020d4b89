/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores a
 * target object and fixes the int kind that goes with its type, and onClick switches on kind,
 * casts target back to that type and runs that screen's action. The actions include reloading or
 * retrying lists, forwarding a click, validating discount, feedback and username input before
 * handing it on, toggling a description, showing item popup menus, dismissing dialogs and
 * navigating. Within one click, a local flag that starts true is reused by several branches to
 * hold a visibility, selection or validation result.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.PopUpMenuData;
import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto;
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnit;
import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto;
import ir.solveno.asrclient.data.remote.dto.feedback.SendFeedbackRequest;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.base.fragment.BaseDialogRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.custom.HomeHeaderView;
import ir.solveno.asrclient.view.ui.account.purchase.DiscountBottomDialogFragment;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseContentFragment;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel;
import ir.solveno.asrclient.view.ui.activity.SplashActivity;
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;
import ir.solveno.asrclient.view.ui.editor.dialog.EditorSettingBottomDialogFragment;
import ir.solveno.asrclient.view.ui.feedback.FeedbackDetailFragment;
import ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel;
import ir.solveno.asrclient.view.ui.home.HomeContentFragment;
import ir.solveno.asrclient.view.ui.home.dialog.media.HomeUploadMediaDialogFragment;
import ir.solveno.asrclient.view.ui.login.signin.ForgetPasswordContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditPhoneEmailDialogFragment;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksContentFragment;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click listener shared by several screens; {@code kind} selects which target's handler runs.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. It is final and set only in a constructor, where it is always
     * paired with the target type that branch casts to, for example 13 with
     * FeedbackDetailFragment.
     */
    public final int kind;

    /**
     * The object the chosen branch acts on; held as Object, so the cast in onClick relies on the
     * kind set beside it in the same constructor.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Starts true on every click; branches that use it clear it when a check fails or a state
        // is already set, then act on the result.
        boolean z = true;
        switch (i) {
            case 0:
                int value = BaseDialogRecyclerFragment.DEFAULT_POSITION;
                BaseResourceViewModel viewModel = ((BaseDialogRecyclerFragment) this.target).adapter;
                // The state is set to loading with null data before loadData is called, so the
                // reload starts from a loading state rather than from whatever result or error was
                // there before the click.
                viewModel.getState().setValue(Resource.Companion.loading(null));
                viewModel.loadData();
                return;
            case 1:
                int value2 = BasePagingRecyclerFragment.DEFAULT_POSITION;
                BaseItemAdapter listAdapter = ((BasePagingRecyclerFragment) this.target).adapter;
                // A missing adapter makes the click a no-op; retry reruns the failed load, if any.
                if (listAdapter != null) {
                    listAdapter.retry();
                    return;
                }
                return;
            case 2:
                int value3 = BaseRecyclerFragment.DEFAULT_POSITION;
                // Same reload as the dialog list above, done for the full-screen recycler
                // fragment's view model.
                BaseResourceViewModel viewModel2 = ((BaseRecyclerFragment) this.target).adapter;
                viewModel2.getState().setValue(Resource.Companion.loading(null));
                viewModel2.loadData();
                return;
            case 4:
                int value4 = HomeHeaderView.DEFAULT_VALUE;
                // Passes the original clicked view on to the header's own listener; with no
                // listener set the click is dropped.
                View.OnClickListener onClickListener = ((HomeHeaderView) this.target).clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                int value5 = DiscountBottomDialogFragment.DEFAULT_VALUE;
                DiscountBinding discountBinding = ((DiscountBottomDialogFragment) this.target).binding2;
                // checkNotNull throws NullPointerException if the binding has already been
                // cleared, so this branch relies on the dialog's view still existing when the
                // click arrives.
                Intrinsics.checkNotNull(discountBinding);
                // isBlank is true for empty or whitespace-only text, which skips delivery and goes
                // to the toast below instead.
                if (!StringsKt.isBlank(discountBinding.discountEditText.getText())) {
                    // Without a result callback the code is not delivered, but the dialog still
                    // goes through dismiss() below.
                    ResultCallback resultCallback = ((DiscountBottomDialogFragment) this.target).resultCallback;
                    if (resultCallback != null) {
                        DiscountBinding discountBinding2 = ((DiscountBottomDialogFragment) this.target).binding2;
                        Intrinsics.checkNotNull(discountBinding2);
                        int id = discountBinding2.applyButton.getId();
                        Pair[] pairArr = new Pair[1];
                        DiscountBinding discountBinding3 = ((DiscountBottomDialogFragment) this.target).binding2;
                        Intrinsics.checkNotNull(discountBinding3);
                        // The trimmed code goes under the key DISCOUNT, with the apply button's id
                        // as the result id; for example, input " SAVE10 " is delivered as
                        // "SAVE10".
                        pairArr[0] = new Pair<>("DISCOUNT", StringsKt.trim(discountBinding3.discountEditText.getText()).toString());
                        resultCallback.onResult(id, BundleKt.bundleOf(pairArr));
                    }
                    ((DiscountBottomDialogFragment) this.target).dismiss();
                    return;
                }
                // Blank input shows a toast from a string resource and does not dismiss the
                // dialog, so the user can type again.
                String string = ((DiscountBottomDialogFragment) this.target).getResources().getString(2131951760);
                FragmentExtensionKt.showToastWithDefaults((Fragment) this.target, string, 0, 2);
                return;
            case 6:
                int value6 = PurchaseContentFragment.DEFAULT_VALUE;
                PurchaseRecyclerViewModel value7 = (PurchaseRecyclerViewModel) ((PurchaseContentFragment) this.target).viewModelLazy.getValue();
                // Starts PurchaseLoadCoroutine with true in the view model's scope;
                // EmptyCoroutineContext adds nothing, so the scope's own context applies and the
                // job is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(value7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseLoadCoroutine(value7, true, null));
                return;
            case 7:
                int value8 = DiscountViewHolder.DEFAULT_VALUE;
                // The flag ends false for blank input, so the callback below only ever receives
                // non-blank text.
                if (StringsKt.isBlank(((DiscountViewHolder) this.target).binding.input.getText())) {
                    z = false;
                }
                if (z) {
                    Function1<String, Unit> callback = ((DiscountViewHolder) this.target).callback;
                    InputBinding2 inputBinding2 = ((DiscountViewHolder) this.target).binding;
                    // The callback gets the trimmed text, for example "  AB12 " becomes "AB12".
                    callback.invoke(StringsKt.trim(inputBinding2.input.getText()).toString());
                    return;
                }
                InputBinding2 inputBinding22 = ((DiscountViewHolder) this.target).binding;
                // Blank input shows a fixed error message on the field itself rather than a toast.
                inputBinding22.input.showError("کد تخفیف را وارد کنید!");
                return;
            case 8:
                int value9 = PlanItemViewHolder.DEFAULT_FLAGS;
                DescriptionBinding descriptionBinding = ((PlanItemViewHolder) this.target).binding;
                View desc = descriptionBinding.desc;
                // Visibility 0 is View.VISIBLE, so the flag stays true only while the description
                // is shown. The branch then flips it, hiding a visible description (8 is
                // View.GONE) or showing a hidden one, each time with the matching arrow icon.
                if (desc.getVisibility() != 0) {
                    z = false;
                }
                if (z) {
                    DescriptionBinding descriptionBinding2 = ((PlanItemViewHolder) this.target).binding;
                    descriptionBinding2.arrowIcon.setImageResource(2131230953);
                    DescriptionBinding descriptionBinding3 = ((PlanItemViewHolder) this.target).binding;
                    View desc2 = descriptionBinding3.desc;
                    desc2.setVisibility(8);
                    return;
                }
                DescriptionBinding descriptionBinding4 = ((PlanItemViewHolder) this.target).binding;
                descriptionBinding4.arrowIcon.setImageResource(2131230955);
                DescriptionBinding descriptionBinding5 = ((PlanItemViewHolder) this.target).binding;
                View desc3 = descriptionBinding5.desc;
                desc3.setVisibility(0);
                return;
            case 9:
                int value10 = SplashActivity.DEFAULT_ZERO;
                ((SplashActivity) this.target).proceed();
                return;
            case 10:
                int value11 = ArchiveItemHolder.VIEW_TYPE;
                // When selected is false, a three-entry popup menu is built and shown with ids 1,
                // 2 and 5 for select, restore and remove; when selected is already true, no menu
                // is shown.
                if (!((ArchiveItemHolder) this.target).selected) {
                    // The clicked view's context anchors the popup, while the labels come from the
                    // item view's resources.
                    Context context = view.getContext();
                    Context context2 = ((ArchiveItemHolder) this.target).itemView.getContext();
                    Resources resources = context2.getResources();
                    ArrayList<PopUpMenuData> arrayList = new ArrayList<>();
                    String string2 = resources.getString(R.string.select);
                    arrayList.add(new PopUpMenuData(1, string2, 2131231020, 2131100319));
                    String string3 = resources.getString(R.string.restore);
                    arrayList.add(new PopUpMenuData(2, string3, 2131231026, 2131099772));
                    String string4 = resources.getString(R.string.remove);
                    arrayList.add(new PopUpMenuData(5, string4, 2131230969, 2131100309));
                    UiUtils.showPopupMenu((ArchiveItemHolder) this.target, view, context, arrayList);
                } else {
                    z = false;
                }
                ((ArchiveItemHolder) this.target).selected = z;
                return;
            case 11:
                int value12 = BaseEditorFragment.DEFAULT_INDEX;
                ((Dialog) this.target).dismiss();
                return;
            case 12:
                int value13 = EditorSettingBottomDialogFragment.DEFAULT_VALUE;
                ((EditorSettingBottomDialogFragment) this.target).dismiss();
                return;
            case 13:
                int value14 = FeedbackDetailFragment.DEFAULT_VALUE;
                FragmentFeedbackBinding binding = ((FeedbackDetailFragment) this.target).binding;
                Intrinsics.checkNotNull(binding);
                // The subject is checked after trimming, so whitespace-only text counts as empty.
                if (TextUtils.isEmpty(StringsKt.trim(binding.subject.getText()).toString())) {
                    FragmentFeedbackBinding binding2 = ((FeedbackDetailFragment) this.target).binding;
                    Intrinsics.checkNotNull(binding2);
                    SolveNoEditText solveNoEditText = binding2.subject;
                    String string5 = ((FeedbackDetailFragment) this.target).getResources().getString(R.string.empty_subject_error);
                    solveNoEditText.showError(string5);
                    ((FeedbackDetailFragment) this.target).validateForm();
                    z = false;
                } else {
                    FragmentFeedbackBinding binding3 = ((FeedbackDetailFragment) this.target).binding;
                    Intrinsics.checkNotNull(binding3);
                    // A non-empty subject has its field look reset to REGULAR, and then
                    // validateForm alone decides whether the form is sent.
                    binding3.subject.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                    z = ((FeedbackDetailFragment) this.target).validateForm();
                }
                if (z) {
                    // Records the send click both as a Sentry breadcrumb and as a Yandex Metrica
                    // event, each named click_on_feedback_send.
                    Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "feedback_send"));
                    YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "feedback_send"));
                    FragmentFeedbackBinding binding4 = ((FeedbackDetailFragment) this.target).binding;
                    Intrinsics.checkNotNull(binding4);
                    // The spinner's selected item is compared by its toString text against unit
                    // names, so a spinner label must equal a name in feedbackDto for anything to
                    // be sent.
                    String obj = binding4.unitSpinner.getSelectedItem().toString();
                    FeedbackUnitDto feedbackDto = ((FeedbackDetailFragment) this.target).feedbackDto;
                    Intrinsics.checkNotNull(feedbackDto);
                    // Find the id of the unit whose name matches the spinner selection
                    Iterator<FeedbackUnit> it2 = feedbackDto.getResults().iterator();
                    Number id2;
                    while (true) {
                        // Reaching the end with no match leaves id2 null, and the click then sends
                        // nothing and shows nothing.
                        if (!it2.hasNext()) {
                            id2 = null;
                            break;
                        }
                        FeedbackUnit feedbackUnit = it2.next();
                        if (Intrinsics.areEqual(feedbackUnit.getName(), obj)) {
                            id2 = feedbackUnit.getId();
                            break;
                        }
                    }
                    // For example, selecting "Billing" when the results hold a unit named
                    // "Billing" with id 3 builds the request with unit 3; the first matching name
                    // wins.
                    if (id2 != null) {
                        int intValue = id2.intValue();
                        FeedbackViewModel value15 = (FeedbackViewModel) ((FeedbackDetailFragment) this.target).viewModelLazy.getValue();
                        FragmentFeedbackBinding binding5 = ((FeedbackDetailFragment) this.target).binding;
                        Intrinsics.checkNotNull(binding5);
                        String obj2 = StringsKt.trim(binding5.name.getText()).toString();
                        FragmentFeedbackBinding binding6 = ((FeedbackDetailFragment) this.target).binding;
                        Intrinsics.checkNotNull(binding6);
                        String obj3 = StringsKt.trim(binding6.email.getText()).toString();
                        FragmentFeedbackBinding binding7 = ((FeedbackDetailFragment) this.target).binding;
                        Intrinsics.checkNotNull(binding7);
                        // Name, email and subject are each trimmed before going into the request.
                        SendFeedbackRequest sendFeedbackRequest = new SendFeedbackRequest(intValue, obj2, obj3, StringsKt.trim(binding7.subject.getText()).toString());
                        // Sends on the IO dispatcher inside the view model's scope, so the request
                        // is cancelled along with the view model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(value15), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendFeedbackCoroutine(value15, sendFeedbackRequest, null));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                int value16 = HomeContentFragment.DEFAULT_INDEX;
                // The nav controller is looked up from the activity by the id of its host view,
                // not from this fragment.
                NavController navController = Navigation.findNavController(((HomeContentFragment) this.target).requireActivity(), 2131362309);
                NavDestination currentDestination = navController.getCurrentDestination();
                // The flag stays true only when there is a current destination and it has the
                // expected id, so the click does nothing on any other screen.
                if (currentDestination == null || currentDestination.getId() != 2131362152) {
                    z = false;
                }
                if (z) {
                    if (Intrinsics.areEqual("myket", "google")) {
                        SharePreferenceProxy preferenceProxy = ((HomeContentFragment) this.target).preferenceProxy;
                        if (!preferenceProxy.getBoolean("PREFERENCE_IS_IAB_ACTIVE", true)) {
                            return;
                        }
                    }
                    // Navigates by resource id with no arguments bundle.
                    navController.navigate(2131361862, null);
                    return;
                }
                return;
            case 15:
                int value17 = HomeUploadMediaDialogFragment.MEDIA_TYPE_DEFAULT_VALUE;
                ((HomeUploadMediaDialogFragment) this.target).dismiss();
                return;
            case 16:
                int value18 = HomeItemViewHolder.DEFAULT_FLAG;
                // Same toggle as the archive item, with a five-entry menu; entries are added with
                // ids 1, 4, 5, 3 and 2, so the ids do not follow list positions.
                if (!((HomeItemViewHolder) this.target).expanded) {
                    Context context3 = view.getContext();
                    Context context4 = ((HomeItemViewHolder) this.target).itemView.getContext();
                    Resources resources2 = context4.getResources();
                    ArrayList<PopUpMenuData> arrayList2 = new ArrayList<>();
                    String string6 = resources2.getString(R.string.select);
                    arrayList2.add(new PopUpMenuData(1, string6, 2131231020, 2131100319));
                    String string7 = resources2.getString(R.string.archive);
                    arrayList2.add(new PopUpMenuData(4, string7, 2131230952, 2131100373));
                    String string8 = resources2.getString(R.string.remove);
                    arrayList2.add(new PopUpMenuData(5, string8, 2131230969, 2131100309));
                    String string9 = resources2.getString(R.string.pdf);
                    arrayList2.add(new PopUpMenuData(3, string9, 2131231006, 2131100319));
                    String string10 = resources2.getString(R.string.word);
                    arrayList2.add(new PopUpMenuData(2, string10, 2131231035, 2131100319));
                    UiUtils.showPopupMenu((HomeItemViewHolder) this.target, view, context3, arrayList2);
                } else {
                    z = false;
                }
                ((HomeItemViewHolder) this.target).expanded = z;
                return;
            case 17:
                int value19 = ForgetPasswordContentFragment.INITIAL_STEP;
                ForgetPasswordBinding forgetPasswordBinding = ((ForgetPasswordContentFragment) this.target).binding;
                Intrinsics.checkNotNull(forgetPasswordBinding);
                String obj4 = StringsKt.trim(forgetPasswordBinding.usernameInput.getText()).toString();
                // Three outcomes: empty input shows the empty-name error, a valid mobile number or
                // email resets the field look and keeps the flag true, and anything else shows the
                // wrong-name error; only the middle one continues.
                if (TextUtils.isEmpty(obj4)) {
                    ForgetPasswordBinding forgetPasswordBinding2 = ((ForgetPasswordContentFragment) this.target).binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding2);
                    SolveNoEditText solveNoEditText3 = forgetPasswordBinding2.usernameInput;
                    String string11 = ((ForgetPasswordContentFragment) this.target).getResources().getString(R.string.error_user_name_empty);
                    solveNoEditText3.showError(string11);
                    z = false;
                } else if (FragmentExtensionKt.isMobileNumberValid(obj4) || FragmentExtensionKt.isEmailValid(obj4)) {
                    ForgetPasswordBinding forgetPasswordBinding3 = ((ForgetPasswordContentFragment) this.target).binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding3);
                    forgetPasswordBinding3.usernameInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                } else {
                    ForgetPasswordBinding forgetPasswordBinding4 = ((ForgetPasswordContentFragment) this.target).binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding4);
                    SolveNoEditText solveNoEditText5 = forgetPasswordBinding4.usernameInput;
                    String string12 = ((ForgetPasswordContentFragment) this.target).getResources().getString(R.string.error_user_name_wrong);
                    solveNoEditText5.showError(string12);
                    z = false;
                }
                if (z) {
                    ForgetPasswordViewModel forgetPasswordViewModel = ((ForgetPasswordContentFragment) this.target).getForgetPasswordViewModel();
                    ForgetPasswordBinding forgetPasswordBinding5 = ((ForgetPasswordContentFragment) this.target).binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding5);
                    String text = forgetPasswordBinding5.usernameInput.getText();
                    forgetPasswordViewModel.identifier = text;
                    ForgetPasswordBinding forgetPasswordBinding6 = ((ForgetPasswordContentFragment) this.target).binding;
                    Intrinsics.checkNotNull(forgetPasswordBinding6);
                    String obj5 = StringsKt.trim(forgetPasswordBinding6.usernameInput.getText()).toString();
                    // When canResendCode returns true the reset request is sent; otherwise it
                    // navigates to the confirm step with the trimmed value.
                    if (((ForgetPasswordContentFragment) this.target).getConfirmCodeViewModel().canResendCode(obj5)) {
                        ((ForgetPasswordContentFragment) this.target).getForgetPasswordViewModel().sendResetRequest(obj5);
                        return;
                    } else {
                        ((ForgetPasswordContentFragment) this.target).navigateToConfirm(obj5);
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                int value20 = EditGenderDialogFragment.DEFAULT_INDEX;
                ((EditGenderDialogFragment) this.target).dismiss();
                return;
            case 19:
                int value21 = EditPhoneEmailDialogFragment.DEFAULT_CODE;
                ((EditPhoneEmailDialogFragment) this.target).dismiss();
                return;
            case 20:
                int value22 = SettingMultiValueHolder.DEFAULT_TYPE;
                AbstractSpinnerBinding abstractSpinnerBinding = ((SettingMultiValueHolder) this.target).binding;
                // Clicking the row opens the spinner by simulating a tap on it, so the whole
                // holder acts as the spinner's touch target.
                abstractSpinnerBinding.spinner.performClick();
                return;
            case 21:
                int value23 = NotifyHolder.DEFAULT_VALUE;
                // Shows a short toast (0 is Toast.LENGTH_SHORT) with a string resource, using the
                // item view's context; nothing else changes.
                Toast.makeText(((NotifyHolder) this.target).itemView.getContext(), ((NotifyHolder) this.target).itemView.getResources().getString(2131951691), 0).show();
                return;
            case 22:
                int value24 = TrashViewHolder.DEFAULT_VALUE;
                // Same toggle as the archive item; the trash menu uses ids 1, 2 and 5, with
                // remove_complete as the last label.
                if (!((TrashViewHolder) this.target).selected) {
                    Context context5 = view.getContext();
                    Context context6 = ((TrashViewHolder) this.target).itemView.getContext();
                    Resources resources3 = context6.getResources();
                    ArrayList<PopUpMenuData> arrayList3 = new ArrayList<>();
                    String string13 = resources3.getString(R.string.select);
                    arrayList3.add(new PopUpMenuData(1, string13, 2131231020, 2131100319));
                    String string14 = resources3.getString(R.string.restore);
                    arrayList3.add(new PopUpMenuData(2, string14, 2131231018, 2131100300));
                    String string15 = resources3.getString(R.string.remove_complete);
                    arrayList3.add(new PopUpMenuData(5, string15, 2131230969, 2131100309));
                    UiUtils.showPopupMenu((TrashViewHolder) this.target, view, context5, arrayList3);
                } else {
                    z = false;
                }
                ((TrashViewHolder) this.target).selected = z;
                return;
            default:
                int value25 = WritingMarksContentFragment.defaultCode;
                // The list is a child fragment found by its container id; if that slot is empty or
                // holds another fragment type, the click does nothing.
                Fragment findFragmentById = ((WritingMarksContentFragment) this.target).getChildFragmentManager().findFragmentById(2131361983);
                if (findFragmentById instanceof WritingMarksRecyclerFragment) {
                    WritingMarksRecyclerFragment recyclerFragment = (WritingMarksRecyclerFragment) findFragmentById;
                    // In multi-select mode the click deletes the selected marks; otherwise it
                    // opens the editor.
                    if (recyclerFragment.multiSelectMode) {
                        Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "writing_mark_remove_multi"));
                        YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "writing_mark_remove_multi"));
                        // Only the user's own marks (PunctuationItem) are deleted; default grammar
                        // points that select-all also selected are left out.
                        ArrayList<ListItem2> selectedItems = recyclerFragment.getSelectedItems();
                        int size = selectedItems.size();
                        // Sized to all selected items, though only PunctuationItem ids are added;
                        // for example, three selected items of which two are PunctuationItem with
                        // ids 4 and 9 give ["4", "9"].
                        ArrayList<String> arrayList4 = new ArrayList<>(size);
                        for (int index = 0; index < size; index++) {
                            if (selectedItems.get(index) instanceof PunctuationItem)
                                arrayList4.add(String.valueOf(((PunctuationItem) selectedItems.get(index)).entity.getId()));
                        }
                        // The request is sent even when no PunctuationItem was selected, in which
                        // case its id list is empty.
                        recyclerFragment.getViewModel().deleteMultiWritingMarks(new DeletePunctuationMarksRequestDto(arrayList4, null));
                        return;
                    }
                    Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "writing_mark_create"));
                    YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "writing_mark_create"));
                    // Opens the editor with null instead of an existing item.
                    recyclerFragment.showEditor(null);
                    return;
                }
                return;
        }
    }

    /**
     * One constructor per target type, each fixing the kind whose branch casts target to that
     * type; the Dialog branch only dismisses.
     */
    public MultiTargetClickListener(Dialog dialog) {
        this.kind = 11;
        this.target = dialog;
    }

    public MultiTargetClickListener(SettingMultiValueHolder settingMultiValueHolder) {
        this.kind = 20;
        this.target = settingMultiValueHolder;
    }

    public MultiTargetClickListener(ForgetPasswordContentFragment forgetPasswordContentFragment) {
        this.kind = 17;
        this.target = forgetPasswordContentFragment;
    }

    public MultiTargetClickListener(HomeItemViewHolder homeItemViewHolder) {
        this.kind = 16;
        this.target = homeItemViewHolder;
    }

    public MultiTargetClickListener(BaseDialogRecyclerFragment baseDialogRecyclerFragment) {
        this.kind = 0;
        this.target = baseDialogRecyclerFragment;
    }

    public MultiTargetClickListener(BasePagingRecyclerFragment basePagingRecyclerFragment) {
        this.kind = 1;
        this.target = basePagingRecyclerFragment;
    }

    public MultiTargetClickListener(BaseRecyclerFragment baseRecyclerFragment) {
        this.kind = 2;
        this.target = baseRecyclerFragment;
    }

    public MultiTargetClickListener(HomeHeaderView homeHeaderView) {
        this.kind = 4;
        this.target = homeHeaderView;
    }

    public MultiTargetClickListener(DiscountBottomDialogFragment discountBottomDialogFragment) {
        this.kind = 5;
        this.target = discountBottomDialogFragment;
    }

    public MultiTargetClickListener(PurchaseContentFragment purchaseContentFragment) {
        this.kind = 6;
        this.target = purchaseContentFragment;
    }

    public MultiTargetClickListener(SplashActivity splashActivity) {
        this.kind = 9;
        this.target = splashActivity;
    }

    public MultiTargetClickListener(EditorSettingBottomDialogFragment editorSettingBottomDialogFragment) {
        this.kind = 12;
        this.target = editorSettingBottomDialogFragment;
    }

    public MultiTargetClickListener(FeedbackDetailFragment feedbackDetailFragment) {
        this.kind = 13;
        this.target = feedbackDetailFragment;
    }

    public MultiTargetClickListener(HomeContentFragment homeContentFragment) {
        this.kind = 14;
        this.target = homeContentFragment;
    }

    public MultiTargetClickListener(HomeUploadMediaDialogFragment homeUploadMediaDialogFragment) {
        this.kind = 15;
        this.target = homeUploadMediaDialogFragment;
    }

    public MultiTargetClickListener(EditGenderDialogFragment editGenderDialogFragment) {
        this.kind = 18;
        this.target = editGenderDialogFragment;
    }

    public MultiTargetClickListener(EditPhoneEmailDialogFragment editPhoneEmailDialogFragment) {
        this.kind = 19;
        this.target = editPhoneEmailDialogFragment;
    }

    /**
     * Kind 23 has no case label, so it reaches the default branch, which casts to
     * WritingMarksContentFragment.
     */
    public MultiTargetClickListener(WritingMarksContentFragment writingMarksContentFragment) {
        this.kind = 23;
        this.target = writingMarksContentFragment;
    }

    public MultiTargetClickListener(PlanItemViewHolder planItemViewHolder) {
        this.kind = 8;
        this.target = planItemViewHolder;
    }

    public MultiTargetClickListener(TrashViewHolder trashViewHolder) {
        this.kind = 22;
        this.target = trashViewHolder;
    }

    public MultiTargetClickListener(ArchiveItemHolder archiveItemHolder) {
        this.kind = 10;
        this.target = archiveItemHolder;
    }

    public MultiTargetClickListener(NotifyHolder notifyHolder) {
        this.kind = 21;
        this.target = notifyHolder;
    }

    public MultiTargetClickListener(DiscountViewHolder discountViewHolder) {
        this.kind = 7;
        this.target = discountViewHolder;
    }
}
