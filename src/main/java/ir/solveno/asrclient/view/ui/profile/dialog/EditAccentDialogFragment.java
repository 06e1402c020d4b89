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
import unnamed.EventReporter;
import unnamed.ProfileItemUtils;
import unnamed.RadioCheckListener;
import unnamed.ResourceObserver;
import unnamed.ViewDataBindingBase;
import unnamed.bh1;
import unnamed.bk2;
import unnamed.bm2;
import unnamed.pp0;
import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;

/**
 * Dialog that lists accents as radio buttons built at run time. The accent passed in the arguments
 * is preselected by matching its name.
 */
public final class
EditAccentDialogFragment extends Hilt_EditAccentDialogFragment
{
    public final bh1 viewModel;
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

        final class OwnerFragmentProvider extends rg1 implements pq0 {
            @Override
            public Object
            p()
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

        // Both producers share one provider that returns this dialog. The view model store and the
        // fallback factory therefore come from the dialog itself.
        this.viewModel =
        pp0.a(this,
              bk2.a(ProfileRecyclerViewModel.class),
              new ViewModelStoreProducer(ownerProvider),
              new ViewModelFactoryProducer(ownerProvider, this));

        this.selectedId = -1;
        this.selectedAccent = "";
        this.defaultAccent = "";
    }

    @Override
    public void
    i0(Bundle bundle)
    {
        super.i0(bundle);
        EventReporter.report("profile_select_accent_dialog",
                             "screenName",
                             "screen_",
                             "profile_select_accent_dialog",
                             "SCREEN_EVENT",
                             "screen_",
                             "profile_select_accent_dialog");
    }

    @Override
    public View
    k0(LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState)
    {
        r61.e(inflater, "inflater");

        binding = ViewDataBindingBase.inflate(inflater, container, false);

        // String.valueOf turns a missing key into the text "null". That text then matches no
        // accent unless one is literally named so.
        selectedAccent = String.valueOf(F0().getString("BUNDLE_KEY_ACCENT"));

        ViewDataBindingBase _binding = binding;
        r61.c(_binding);
        _binding.titleText.setText(X().getString(R.string.name_fragment_accent));

        ViewDataBindingBase _binding_1 = binding;
        r61.c(_binding_1);

        final EditAccentDialogFragment _fragment = EditAccentDialogFragment.this;

        _binding_1.positiveButton.setOnClickListener(new EditAccentClickListener(_fragment, 0));

        ViewDataBindingBase _binding_2 = binding;
        r61.c(_binding_2);

        _binding_2.negativeButton.setOnClickListener(new EditAccentClickListener(_fragment, 1));

        ViewDataBinding _binding_3 = this.binding;
        r61.c(_binding_3);

        View view = _binding_3.c;
        r61.d(view, "binding.root");
        return view;
    }

    @Override
    public void
    m0()
    {
        super.m0();
        // The binding is cleared here, so no view reference is held past this call; code that
        // reads the field later must expect null.
        this.binding = null;
    }

    @Override
    public void
    v0()
    {
        int checkedId;

        super.v0();

        ProfileItemUtils _profileItemUtils = profileItemUtils;

        if (_profileItemUtils != null) {
            Iterable _accentArrayList = _profileItemUtils.getAccents();

            if (_accentArrayList != null) {
                String _selectedAccent = selectedAccent;
                // -1 means no item matched. If several items share the selected name, the last one
                // wins.
                checkedId = -1;

                for (ProfileItem accentItem : (Iterable<ProfileItem>) _accentArrayList) {
                    if (r61.a(accentItem.getName(), _selectedAccent)) {
                        Integer matchedId = accentItem.getId();
                        r61.c(matchedId);
                        checkedId = matchedId;
                    }

                    RadioButton radioButton = new RadioButton(this.G0());

                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);

                    layoutParams.setMargins((int) X().getDimension(R.dimen.margin_normal),
                                            (int) X().getDimension(R.dimen.margin_normal),
                                            (int) X().getDimension(R.dimen.margin_normal),
                                            (int) X().getDimension(R.dimen.margin_normal));

                    radioButton.setLayoutParams(layoutParams);
                    Integer id = accentItem.getId();
                    r61.c(id);

                    // The button id is the item id, so the group reports item ids as checked ids.
                    // Item ids therefore need to be unique within the list.
                    radioButton.setId(id);
                    radioButton.setText(accentItem.getName());
                    // 5 is Gravity.RIGHT.
                    radioButton.setGravity(5);
                    radioButton.setCompoundDrawablePadding((int) X().getDimension(R.dimen.description_text_size));
                    Context context = G0();
                    radioButton.setTypeface(bm2.a(context, R.font.main_font));
                    // Unit 0 is pixels, because getDimension already returns a pixel size.
                    radioButton.setTextSize(0, X().getDimension(R.dimen.description_text_size));
                    context = this.G0();
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.dark_slate_grey));
                    // Hides the radio circle. The check icon set as the end drawable below marks
                    // the choice instead.
                    radioButton.setButtonDrawable((Drawable) null);

                    context = this.G0();
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_check);

                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    radioButton.setCompoundDrawablePadding((int) X().getDimension(R.dimen.margin_normal));

                    EditAccentDialogFragment _fragment = this;
                    radioButton.setOnClickListener(new ActionClickListener(_fragment, radioButton));

                    ViewDataBindingBase _binding = binding;
                    r61.c(_binding);
                    _binding.radioGroup.addView(radioButton);
                }

                // check(-1) would clear the group, so it is called only on a match.
                if (checkedId != -1) {
                    ViewDataBindingBase _binding_1 = binding;
                    r61.c(_binding_1);
                    _binding_1.radioGroup.check(checkedId);
                }

                ViewDataBindingBase _binding_2 = binding;
                r61.c(_binding_2);
                // The listener is attached after the preselection, so the initial check does not
                // reach it.
                _binding_2.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
            }
        } else {
            r61.l("profileItemUtils");
            throw null;
        }

        ((ProfileRecyclerViewModel) this.viewModel.getValue()).simpleResult.e(Z(), new ResourceObserver(this));

        // The window wraps its content and gets a transparent background (ColorDrawable(0)), so
        // only the layout's own background shows.
        Dialog dialog = this.s0;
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
