/*
 * Presents a cancelable dialog that lists provinces as radio buttons and preselects the one whose
 * name matches the province argument. Unlike the gender and name dialogs, the buttons are built in
 * onStart from profileItemUtils.getProvinces(), and only while the radio group is still empty, so
 * repeated starts do not add duplicates. The view-model observer is registered once in
 * onCreateView. profileItemUtils must be non-null by the time onStart runs. The view model comes
 * lazily from this fragment's own store and factory through the nested producer classes.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileItem;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import java.util.Iterator;
import java.util.Objects;

import unnamed.ActionClickListener;
import unnamed.EditProvinceClickListener;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ProfileItemUtils;
import unnamed.RadioCheckListener;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceObserver;
import unnamed.AnalyticsLogger;
import unnamed.ViewDataBindingBase;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EditProvinceDialogFragment extends Hilt_EditProvinceDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public ViewDataBindingBase binding;
    public int selectedIndex = -1;
    public ProfileItemUtils profileItemUtils;

    /**
     * Replaced in onCreateView with the province argument and read in onStart to find the
     * preselected button.
     */
    public String provinceName = "";

    public String initialText = "";
    /**
     * Created lazily from this fragment's own ViewModelStore and default factory, since both
     * producers resolve to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider()), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(new FragmentOwnerProvider(), this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log screen visit
        AnalyticsLogger.logEvent("profile_select_province_dialog", "screenName", "screen_", "profile_select_province_dialog",
                "SCREEN_EVENT", "screen_", "profile_select_province_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setCancelable(true);
        binding = ViewDataBindingBase.inflate(inflater, container, false);
        // String.valueOf turns a missing argument into the text "null" rather than a null
        // reference, so in practice no province matches and nothing is preselected.
        provinceName = String.valueOf(requireArguments().getString("BUNDLE_KEY_PROVINCE"));

        // Both buttons share EditProvinceClickListener; the 0 or 1 argument is the only difference
        // between them.
        binding.positiveButton.setOnClickListener(new EditProvinceClickListener(this, 0));

        binding.negativeButton.setOnClickListener(new EditProvinceClickListener(this, 1));

        ((ProfileRecyclerViewModel) viewModel.getValue()).simpleResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));

        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ProfileItemUtils utils = profileItemUtils;
        Iterable provinces = utils.getProvinces();
        // onStart runs on every return to the foreground while the radio buttons stay in the view,
        // so the child-count check builds the list once per view. A null province list leaves the
        // group empty.
        if (provinces != null && binding.radioGroup.getChildCount() == 0) {
            String selectedName = provinceName;
            int checkedId = -1;
            Iterator iterator = provinces.iterator();

            RadioGroup.LayoutParams params;
            while (iterator.hasNext()) {
                ProfileItem item = (ProfileItem) iterator.next();
                // Objects.equals tolerates null names; if several provinces share the name, the
                // last one in iteration order becomes checkedId.
                if (Objects.equals(item.getName(), selectedName)) {
                    Integer id = item.getId();
                    // Unboxes the Integer id, which throws a NullPointerException if a matching
                    // item has a null id; the same happens at setId below.
                    checkedId = id;
                }

                RadioButton radioButton = new RadioButton(requireContext());
                params = new RadioGroup.LayoutParams(-1, -2);
                params.setMargins((int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1), (int) getResources().getDimension(R.dimen.spacing_1));
                radioButton.setLayoutParams(params);
                Integer buttonId = item.getId();
                // The province id becomes the view id, so check and the checked-change callback
                // work in province ids, not list positions. Example: a province with id 8 gets
                // view id 8, and check(8) selects it.
                radioButton.setId(buttonId);
                radioButton.setText(item.getName());
                // 5 is Gravity.RIGHT; text size unit 0 below is pixels, matching what getDimension
                // returns.
                radioButton.setGravity(5);
                radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.text_size_2));
                Typeface myTypeFace = ResourcesCompat.getFont(requireContext(), R.font.iran_sans_light);
                radioButton.setTypeface(myTypeFace);
                radioButton.setTextSize(0, getResources().getDimension(R.dimen.text_size_2));
                radioButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlackText));
                // Removes the standard radio circle, leaving the right-hand gray drawable as the
                // only marker; the padding set after it overrides the text_size_2 padding set
                // earlier.
                radioButton.setButtonDrawable(null);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_gray), null);
                radioButton.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.spacing_1));

                // Each button also gets its own click listener, which is given the button itself.
                radioButton.setOnClickListener(new ActionClickListener(this, radioButton));

                binding.radioGroup.addView(radioButton);
            }

            // checkedId stays -1 when no province name matched, and then no button is checked.
            if (checkedId != -1) {
                binding.radioGroup.check(checkedId);
            }

            // Attached after the initial check, so preselection does not reach RadioCheckListener.
            binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 by -2 makes the window wrap its content, and the transparent ColorDrawable(0)
                // below removes the default dialog frame.
                window.setLayout(-2, -2);
            }

            window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

        }
    }

    private final class FragmentOwnerProvider extends Lambda implements Function0 {
        FragmentOwnerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EditProvinceDialogFragment.this;
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Function0 producer;

        @Override
        public Object invoke() {
            // The cast throws if the producer's result is not a ViewModelStoreOwner.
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
            // Falls back to the fragment's own default factory when the owner has none; with this
            // fragment as the owner, both paths give the same factory.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                HasDefaultViewModelProviderFactory factoryOwner;
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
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
