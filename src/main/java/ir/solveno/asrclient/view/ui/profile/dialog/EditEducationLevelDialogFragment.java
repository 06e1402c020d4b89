/*
 * Shows a dialog that lists education levels as radio buttons, with the current level from the
 * arguments pre-checked. onCreateView makes the dialog cancelable, inflates the binding, sets the
 * title, reads the current level and wires the positive and negative buttons. onStart needs the
 * injected ProfileItemUtils. It builds one button per level with the item id as the view id,
 * checks the match and attaches the click and check-change listeners. It then resubscribes to the
 * ViewModel's simpleResult and styles the window. The binding lives only between onCreateView and
 * onDestroyView.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileItem;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import javax.inject.Inject;

import unnamed.ActionClickListener;
import unnamed.EditEducationLevelClickListener;
import unnamed.AnalyticsLogger;
import unnamed.ProfileItemUtils;
import unnamed.RadioCheckListener;
import unnamed.ResourceObserver;
import unnamed.ViewDataBindingBase;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class
EditEducationLevelDialogFragment extends Hilt_EditEducationLevelDialogFragment
{
    /**
     * Resolved on the first getValue in onStart, after attachment, when this fragment's
     * ViewModelStore is readable.
     */
    public final Lazy viewModel;
    public ViewDataBindingBase binding;
    public static final int DEFAULT_VALUE = 0;

    public int selectedId;
    public String selectedEducation;
    public String defaultEducation;

    @Inject
    public ProfileItemUtils profileItemUtils;

    public
    EditEducationLevelDialogFragment()
    {
        super();

        // Returns this dialog as the owner for both the store and factory producers, so the
        // ViewModel is kept in this fragment's own store and not in the parent fragment's or the
        // activity's.
        final class OwnerFragmentProvider extends Lambda implements Function0 {
            @Override
            public Object
            invoke()
            {
                return EditEducationLevelDialogFragment.this;
            }

            public
            OwnerFragmentProvider()
            {
                super(0);
            }
        }

        final OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider();

        this.viewModel =
        FragmentViewModelLazyKt.createViewModelLazy(this,
              Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class),
              new ViewModelStoreProducer(ownerProvider), this::getDefaultViewModelCreationExtras,
              new ViewModelFactoryProducer(ownerProvider, this));

        this.selectedId = -1;
        this.selectedEducation = "";
        this.defaultEducation = "";
    }

    @Override
    public void
    onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Runs once per created instance in onCreate, not on every return to the screen.
        AnalyticsLogger.logEvent("profile_select_education_dialog",
                             "screenName",
                             "screen_",
                             "profile_select_education_dialog",
                             "SCREEN_EVENT",
                             "screen_",
                             "profile_select_education_dialog");
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Back presses can dismiss the dialog; outside touches are enabled separately in onStart.
        setCancelable(true);

        binding = ViewDataBindingBase.inflate(inflater, container, false);

        ViewDataBindingBase _binding = binding;
        Intrinsics.checkNotNull(_binding);
        _binding.titleText.setText(getResources().getString(R.string.name_fragment_education));

        // A missing key gives null, which String.valueOf turns into the text "null", so no level
        // is pre-checked unless one has that name. Reading happens in onCreateView, before onStart
        // uses the value for matching.
        selectedEducation = String.valueOf(requireArguments().getString("BUNDLE_KEY_EDUCATION_LEVEL"));

        ViewDataBindingBase _binding_1 = binding;
        Intrinsics.checkNotNull(_binding_1);

        final EditEducationLevelDialogFragment _fragment = EditEducationLevelDialogFragment.this;

        // Positive and negative buttons share one listener class, told apart by 0 and 1.
        _binding_1.positiveButton.setOnClickListener(new EditEducationLevelClickListener(_fragment, 0));

        ViewDataBindingBase _binding_2 = binding;
        Intrinsics.checkNotNull(_binding_2);

        _binding_2.negativeButton.setOnClickListener(new EditEducationLevelClickListener(_fragment, 1));

        ViewDataBinding _binding_3 = binding;
        Intrinsics.checkNotNull(_binding_3);

        View view = _binding_3.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void
    onDestroyView()
    {
        super.onDestroyView();
        // Cleared so the old view is not retained; a new view starts with an empty radio group and
        // gets fresh buttons in onStart.
        binding = null;
    }

    @Override
    public void
    onStart()
    {
        int checkedId;

        // Everything below runs on each onStart, so the observer on simpleResult is removed before
        // it is added again, keeping one ResourceObserver per view lifecycle owner.
        super.onStart();

        ProfileItemUtils _profileItemUtils = profileItemUtils;

        // A null profileItemUtils means injection has not happened, and it fails as an
        // uninitialized property.
        if (_profileItemUtils != null) {
            Iterable _educationLevelArrayList = _profileItemUtils.getEducationLevels();

            // The buttons are built once per view, as onStart runs again when the dialog returns.
            if (_educationLevelArrayList != null && binding.radioGroup.getChildCount() == 0) {
                String _selectedEducation = selectedEducation;
                checkedId = -1;

                for (ProfileItem educationItem : (Iterable<ProfileItem>) _educationLevelArrayList) {
                    // Example: levels Diploma id 2 and Bachelor id 5 with selectedEducation
                    // "Bachelor" give checkedId 5. Duplicate names leave the last match's id, and
                    // no match leaves -1.
                    if (Intrinsics.areEqual(educationItem.getName(), _selectedEducation)) {
                        Integer matchedId = educationItem.getId();
                        Intrinsics.checkNotNull(matchedId);
                        checkedId = matchedId;
                    }

                    RadioButton radioButton = new RadioButton(this.requireContext());

                    // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);

                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal));

                    radioButton.setLayoutParams(layoutParams);
                    Integer id = educationItem.getId();
                    Intrinsics.checkNotNull(id);

                    // Using the item id as the view id lets radioGroup.check and the
                    // checked-change callback work directly in item ids; a null id has already
                    // thrown at checkNotNull.
                    radioButton.setId(id);
                    radioButton.setText(educationItem.getName());
                    radioButton.setGravity(5);
                    radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.description_text_size));
                    Context context = requireContext();
                    radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.main_font));
                    // Size unit 0 means pixels, the unit getDimension returns.
                    radioButton.setTextSize(0, getResources().getDimension(R.dimen.description_text_size));
                    context = this.requireContext();
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.dark_slate_grey));
                    // The default radio circle is hidden and ic_check is placed on the right; the
                    // later padding call replaces the earlier one.
                    radioButton.setButtonDrawable((Drawable) null);

                    context = this.requireContext();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_check);

                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.margin_normal));

                    EditEducationLevelDialogFragment _fragment = this;
                    radioButton.setOnClickListener(new ActionClickListener(_fragment, radioButton));

                    ViewDataBindingBase _binding = binding;
                    Intrinsics.checkNotNull(_binding);
                    _binding.radioGroup.addView(radioButton);
                }

                // The check happens before RadioCheckListener is set, so the initial selection is
                // not reported to it.
                if (checkedId != -1) {
                    ViewDataBindingBase _binding_1 = binding;
                    Intrinsics.checkNotNull(_binding_1);
                    _binding_1.radioGroup.check(checkedId);
                }

                ViewDataBindingBase _binding_2 = binding;
                Intrinsics.checkNotNull(_binding_2);
                _binding_2.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileItemUtils");
            throw null;
        }

        ((ProfileRecyclerViewModel) this.viewModel.getValue()).simpleResult.removeObservers(getViewLifecycleOwner());
        ((ProfileRecyclerViewModel) this.viewModel.getValue()).simpleResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));

        // Outside touches cancel, the window is sized to its content, and its background is made
        // transparent with color 0.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-2, -2);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }
}
