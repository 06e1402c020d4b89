/*
 * Presents a cancelable dialog with two gender options as radio buttons built at runtime, and
 * preselects the option that matches the value passed in the fragment arguments. onCreate logs a
 * screen event. onCreateView inflates the layout, wires both buttons and fills the radio group.
 * onStart attaches a ResourceObserver to the view model's simpleResult and sizes the dialog
 * window. The view model is created lazily through the two nested producer classes, which both
 * resolve the owner to this fragment, so its store and factory come from this fragment. binding is
 * only usable between onCreateView and onDestroyView.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;
import unnamed.GenderBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MultiTargetClickListener;
import unnamed.RadioCheckListener;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceObserver;
import kotlin.collections.CollectionsKt;
import unnamed.AnalyticsLogger;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EditGenderDialogFragment extends Hilt_EditGenderDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public GenderBinding binding;
    /**
     * Starts at -1, the same value RadioGroup uses to mean no checked button.
     */
    public int checkedItem = -1;
    /**
     * Labels in radio order; each label's list index is also its button's view id, so reordering
     * the list changes which id maps to which label.
     */
    public final ArrayList<String> genders = new ArrayList<>();
    /**
     * Resolved on the first getValue(). The store producer and the factory producer both get this
     * fragment from FragmentOwnerProvider, so the view model is scoped to this fragment's own
     * ViewModelStore, with this fragment's default creation extras.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class),
            new ViewModelStoreProducer(new FragmentOwnerProvider()), this::getDefaultViewModelCreationExtras,
            new ViewModelFactoryProducer(new FragmentOwnerProvider(), this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log screen visit
        AnalyticsLogger.logEvent("profile_select_gender_dialog", "screenName", "screen_", "profile_select_gender_dialog",
                "SCREEN_EVENT", "screen_", "profile_select_gender_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setCancelable(true);

        // Must run before any binding access below; attachToParent is false because the fragment
        // framework attaches the returned root itself.
        binding = (GenderBinding) DataBindingUtil.inflate(inflater, 2131558460, container, false);
        // requireArguments throws if the fragment has no arguments; a missing gender key only
        // yields null, which is handled below.
        String gender = requireArguments().getString("BUNDLE_KEY_GENDER");


        // The listener receives the gender value originally passed in, possibly null, not the
        // current radio selection.
        binding.primaryButton.setOnClickListener(new ActionClickListener(this, gender));
        binding.secondaryButton.setOnClickListener(new MultiTargetClickListener(this));
        // The list is a field that outlives the view, and onCreateView runs again whenever the
        // view is recreated; without this clear the labels would be appended a second time.
        genders.clear();
        genders.add(getResources().getString(R.string.gender_male));
        genders.add(getResources().getString(R.string.gender_female));
        String[] genderItems = new String[genders.size()];
        genders.toArray(genderItems);
        String genderInPersian = null;
        if (gender != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            // Converts the stored value into label form so it can be matched against the localized
            // labels; a null argument leaves the value null.
            genderInPersian = appUtils.toPersianGender(gender);
        }
        // indexOf gives -1 when nothing matches, including null, and check(-1) then clears the
        // selection instead of failing. Example: if the converted value equals the second label,
        // pos is 1, which is the id given to the second button.
        int pos = genders.indexOf(genderInPersian);
        int index = 0;

        Iterator<String> iterator = genders.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int position = index++;
            // Guards against the int counter wrapping negative past Integer.MAX_VALUE;
            // throwIndexOverflow throws, so the throw null after it is never reached.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String item = (String) next;
            RadioButton radioButton = new RadioButton(requireContext());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -2);
            params.setMargins((int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1));
            radioButton.setLayoutParams(params);
            // Using the position as the id lets check(pos) and the checked-change callback map
            // straight back to an index in genders.
            radioButton.setId(position);
            radioButton.setText(item);
            // 5 is Gravity.RIGHT, so the label sits at the right edge.
            radioButton.setGravity(5);
            radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.text_size_2));
            Typeface myTypeFace = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_light);
            radioButton.setTypeface(myTypeFace);
            // Unit 0 is pixels, because getDimension already returns a pixel value.
            radioButton.setTextSize(0, getResources().getDimension(R.dimen.text_size_2));
            // Removes the standard radio circle, leaving the right-hand compound drawable as the
            // only marker; the padding set after it overrides the text_size_2 padding set earlier.
            radioButton.setButtonDrawable(null);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_gray), null);
            radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.spacing_1));

            binding.radioGroup.addView(radioButton);
        }
        // Checked before the listener is attached, so the initial selection does not reach
        // RadioCheckListener.
        binding.radioGroup.check(pos);
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; binding must not be touched again until the next
        // onCreateView.
        binding = null;
    }


    @Override
    public void onStart() {
        super.onStart();

        ((ProfileRecyclerViewModel) viewModel.getValue()).simpleResult.removeObservers(getViewLifecycleOwner());
        ((ProfileRecyclerViewModel) viewModel.getValue()).simpleResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 by -2 makes the window wrap its content.
                window.setLayout(-2, -2);
            }

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // A transparent ColorDrawable(0) replaces the default dialog frame, so only the
                // layout's own background shows.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    /**
     * Zero-argument Kotlin function that returns the enclosing fragment; it serves as the owner
     * for both the store lookup and the factory lookup.
     */
    private final class FragmentOwnerProvider extends Lambda implements Function0 {
        FragmentOwnerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EditGenderDialogFragment.this;
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Function0 producer;

        @Override
        public Object invoke() {
            // The cast throws if the producer returns something that is not a ViewModelStoreOwner.
            ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();

            return store;
        }

        public ViewModelStoreProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Function0 producer;
        public final Fragment fragment;

        @Override
        public Object invoke() {
            ViewModelProvider.Factory ownerFactory;
            Object owner = this.producer.invoke();
            // Uses the owner's default factory when the owner offers one and falls back to the
            // fragment's otherwise; here the owner is the fragment itself, so both paths call the
            // same method.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                ownerFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            } else {
                ownerFactory = null;
            }

            ViewModelProvider.Factory factory = ownerFactory;
            if (ownerFactory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }

            return factory;
        }

        public ViewModelFactoryProducer(Function0 producer, Fragment fragment) {
            super(0);
            this.producer = producer;
            this.fragment = fragment;
        }
    }
}
