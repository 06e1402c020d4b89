/*
 * Shows a year picker for the birthday, listing 1300 to 1409 with digits converted by
 * AppUtils.toPersianDigits and positioned on the year from the arguments. dayValues keeps the
 * plain year for each picker position while the picker shows the converted text, so position i is
 * year 1300 + i in both lists. The buttons get EditBirthDayClickListener instances. onStart
 * re-subscribes to the ViewModel's simpleResult and styles the dialog window. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.EditBirthDayClickListener;
import unnamed.AnalyticsLogger;
import unnamed.FragmentEditBirthDayBinding;
import unnamed.ResourceObserver;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class
EditBirthDayDialogFragment extends Hilt_EditBirthDayDialogFragment
{
    /**
     * Runs parallel to the picker's labels, so index i holds year 1300 + i. It is filled in
     * onCreateView, so a recreated view appends another run of years after the first 110; those
     * first 110 still match positions 0 to 109.
     */
    public final ArrayList<Integer> dayValues;
    public FragmentEditBirthDayBinding binding;
    public final Lazy viewModel;
    public static final int DEFAULT_VALUE = 0;

    public
    EditBirthDayDialogFragment()
    {
        super();

        this.dayValues = new ArrayList<Integer>();

        // Gives this dialog as the owner to both producers, so the ViewModel sits in this
        // fragment's own store rather than a parent's.
        final class OwnerFragmentProvider extends Lambda implements Function0 {
            @Override
            public Object
            invoke()
            {
                return EditBirthDayDialogFragment.this;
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
    }

    @Override
    public void
    onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        AnalyticsLogger.logEvent("profile_select_birthday_dialog",
                             "screenName",
                             "screen_",
                             "profile_select_birthday_dialog",
                             "SCREEN_EVENT",
                             "screen_",
                             "profile_select_birthday_dialog");
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState)
    {
        int index;

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        boolean attachToRoot = false;

        this.setCancelable(true);

        FragmentEditBirthDayBinding inflated =
        (FragmentEditBirthDayBinding) DataBindingUtil.inflate(inflater,
                                                        R.layout.dialog_edit_birthday,
                                                        container,
                                                        attachToRoot);

        this.binding = inflated;

        // 1357 is used when the argument is absent.
        int birthDay = this.requireArguments().getInt("BUNDLE_KEY_BIRTH_DAY", 1357);

        FragmentEditBirthDayBinding _binding = this.binding;
        Intrinsics.checkNotNull(_binding);

        // Both buttons use the same listener class; 0 marks the positive button and 1 the
        // negative.
        EditBirthDayClickListener _fragment = new EditBirthDayClickListener(this, 0);
        _binding.positiveButton.setOnClickListener(_fragment);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);

        _fragment = new EditBirthDayClickListener(this, 1);
        _binding.negativeButton.setOnClickListener(_fragment);

        ArrayList<String> values = new ArrayList<String>();

        // One picker entry per year from 1300 to 1409
        index = 1300;

        while (index < 1410) {
            String yearString = String.valueOf(index);

            AppUtils appUtils = AppUtils.INSTANCE;
            yearString = appUtils.toPersianDigits(yearString);

            values.add(yearString);
            this.dayValues.add(Integer.valueOf(index));

            index += 1;
        }

        String[] displayValues = new String[values.size()];

        values.toArray(displayValues);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);
        // With wrapping off, scrolling stops at the first and last year instead of cycling.
        _binding.yearPicker.setWrapSelectorWheel(false);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);
        _binding.yearPicker.setMinValue(0);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);
        // Positions 0 to 109 give exactly 110 slots, one for each label in displayValues.
        _binding.yearPicker.setMaxValue(values.size() - 1);

        AppUtils appUtils = AppUtils.INSTANCE;
        String persianDigits = appUtils.toPersianDigits(String.valueOf(birthDay));
        // The lookup compares converted strings, so the stored year is converted the same way
        // first. Example: 1357 is found at index 57. A year outside 1300 to 1409 gives -1, which
        // NumberPicker clamps into its range.
        int indexOf = values.indexOf(persianDigits);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);
        _binding.yearPicker.setValue(indexOf);

        _binding = this.binding;
        Intrinsics.checkNotNull(_binding);
        _binding.yearPicker.setDisplayedValues(displayValues);

        ViewDataBinding binding__1 = this.binding;
        Intrinsics.checkNotNull(binding__1);

        View view = binding__1.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void
    onDestroyView()
    {
        super.onDestroyView();
        // Dropped so the destroyed view is not held; the next onCreateView inflates a fresh
        // binding.
        this.binding = null;
    }

    @Override
    public void
    onStart()
    {
        // After this, observers on simpleResult are cleared before one is added. onStart repeats
        // each time the dialog becomes visible, and without the removal ResourceObservers would
        // stack on the same lifecycle owner.
        super.onStart();
        ((ProfileRecyclerViewModel) this.viewModel.getValue()).simpleResult.removeObservers(getViewLifecycleOwner());
        ((ProfileRecyclerViewModel) this.viewModel.getValue()).simpleResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));
        // The window wraps its content on both axes and gets a transparent background, and touches
        // outside cancel the dialog.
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
