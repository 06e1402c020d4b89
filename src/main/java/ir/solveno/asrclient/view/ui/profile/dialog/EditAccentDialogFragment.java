/*
 * Shows a dialog that lists accents as radio buttons, with the current accent from the arguments
 * pre-checked. onCreateView inflates the binding, reads the current accent and wires the positive
 * and negative buttons. onStart builds the buttons from ProfileItemUtils.getAccents once per view,
 * checks the matching one and attaches click and check-change listeners. It then re-subscribes a
 * ResourceObserver to the ViewModel's simpleResult and styles the window. The binding exists only
 * between onCreateView and onDestroyView, and every listener object is handed this fragment.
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
import unnamed.EditAccentClickListener;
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
EditAccentDialogFragment extends Hilt_EditAccentDialogFragment
{
    /**
     * Created on the first getValue in onStart, when the fragment is attached and its
     * ViewModelStore can be read.
     */
    public final Lazy viewModel;
    public ViewDataBindingBase binding;
    public static final int DEFAULT_VALUE = 0;

    public int selectedId;
    public String selectedAccent;
    public String defaultAccent;

    @Inject
    public ProfileItemUtils profileItemUtils;

    public
    EditAccentDialogFragment()
    {
        super();

        // Supplies this dialog as the owner to both producers, so the ViewModel lives in this
        // fragment's own ViewModelStore and is built by its default factory. It is not shared with
        // a parent fragment or the activity.
        final class OwnerFragmentProvider extends Lambda implements Function0 {
            @Override
            public Object
            invoke()
            {
                return EditAccentDialogFragment.this;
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
        this.selectedAccent = "";
        this.defaultAccent = "";
    }

    @Override
    public void
    onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Logged in onCreate, so one screen event is recorded per created fragment instance, not
        // each time the dialog becomes visible.
        AnalyticsLogger.logEvent("profile_select_accent_dialog",
                             "screenName",
                             "screen_",
                             "profile_select_accent_dialog",
                             "SCREEN_EVENT",
                             "screen_",
                             "profile_select_accent_dialog");
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = ViewDataBindingBase.inflate(inflater, container, false);

        // getString yields null when the key is missing, and String.valueOf then gives the text
        // "null", which matches no accent unless one has that name. requireArguments throws if the
        // fragment has no arguments at all.
        selectedAccent = String.valueOf(requireArguments().getString("BUNDLE_KEY_ACCENT"));

        ViewDataBindingBase _binding = binding;
        Intrinsics.checkNotNull(_binding);
        _binding.titleText.setText(getResources().getString(R.string.name_fragment_accent));

        ViewDataBindingBase _binding_1 = binding;
        Intrinsics.checkNotNull(_binding_1);

        final EditAccentDialogFragment _fragment = EditAccentDialogFragment.this;

        // Both buttons use the same listener class; the second argument, 0 here and 1 for the
        // negative button, tells the two apart.
        _binding_1.positiveButton.setOnClickListener(new EditAccentClickListener(_fragment, 0));

        ViewDataBindingBase _binding_2 = binding;
        Intrinsics.checkNotNull(_binding_2);

        _binding_2.negativeButton.setOnClickListener(new EditAccentClickListener(_fragment, 1));

        ViewDataBinding _binding_3 = this.binding;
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
        // Released so the destroyed view hierarchy is not kept. The next view has an empty radio
        // group, so onStart builds its buttons again.
        this.binding = null;
    }

    @Override
    public void
    onStart()
    {
        int checkedId;

        super.onStart();

        ProfileItemUtils _profileItemUtils = profileItemUtils;

        // profileItemUtils is field-injected; if it is still null here, onStart fails as an
        // uninitialized property before any view work.
        if (_profileItemUtils != null) {
            Iterable _accentArrayList = _profileItemUtils.getAccents();

            // Building is skipped when the list is null or the group already holds buttons from an
            // earlier onStart on this view. The observer and window setup below run either way.
            if (_accentArrayList != null && binding.radioGroup.getChildCount() == 0) {
                String _selectedAccent = selectedAccent;
                checkedId = -1;

                for (ProfileItem accentItem : (Iterable<ProfileItem>) _accentArrayList) {
                    // Example: accents Neutral id 3 and Local id 7 with selectedAccent "Local"
                    // give checkedId 7. With duplicate names the last match wins, and with no
                    // match checkedId stays -1.
                    if (Intrinsics.areEqual(accentItem.getName(), _selectedAccent)) {
                        Integer matchedId = accentItem.getId();
                        Intrinsics.checkNotNull(matchedId);
                        checkedId = matchedId;
                    }

                    RadioButton radioButton = new RadioButton(this.requireContext());

                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each option spans the
                    // group's width and is as tall as its content.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);

                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal),
                                            (int) getResources().getDimension(R.dimen.margin_normal));

                    radioButton.setLayoutParams(layoutParams);
                    Integer id = accentItem.getId();
                    Intrinsics.checkNotNull(id);

                    // The item id becomes the view id, so RadioGroup.check and the group's
                    // checked-id callbacks work in item ids. A null id has already thrown at
                    // checkNotNull just above.
                    radioButton.setId(id);
                    radioButton.setText(accentItem.getName());
                    radioButton.setGravity(5);
                    radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.description_text_size));
                    Context context = requireContext();
                    radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.main_font));
                    // Unit 0 is pixels, which matches getDimension, since it already returns
                    // pixels.
                    radioButton.setTextSize(0, getResources().getDimension(R.dimen.description_text_size));
                    context = this.requireContext();
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.dark_slate_grey));
                    // The standard radio circle is removed and ic_check is drawn on the right as
                    // the indicator. The second padding call overrides the one set earlier in the
                    // loop.
                    radioButton.setButtonDrawable((Drawable) null);

                    context = this.requireContext();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_check);

                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.margin_normal));

                    EditAccentDialogFragment _fragment = this;
                    radioButton.setOnClickListener(new ActionClickListener(_fragment, radioButton));

                    ViewDataBindingBase _binding = binding;
                    Intrinsics.checkNotNull(_binding);
                    _binding.radioGroup.addView(radioButton);
                }

                // The pre-selection is applied before RadioCheckListener is attached, so it does
                // not reach that listener.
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

        // Applied on every onStart: touches outside the dialog cancel it, the window wraps its
        // content on both axes, and the window background becomes transparent (color 0).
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
