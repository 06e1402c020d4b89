/*
 * Presents a cancelable dialog for editing the first and last name. Both text fields are filled
 * from the fragment arguments, and both buttons get an EditNameClickListener that differs only by
 * the 0 or 1 passed to it. validateLastName checks only the last-name field: an empty field gets
 * an error, and a filled one is set back to the regular background. onStart re-registers a
 * ResourceObserver on the view model's simpleResult and makes the dialog full width with a
 * transparent background. The view model comes lazily from this fragment's own store and factory
 * through the nested producer classes.
 */
package ir.solveno.asrclient.view.ui.profile.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import java.util.Objects;

import unnamed.EditNameClickListener;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.NameBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceObserver;
import unnamed.AnalyticsLogger;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EditNameDialogFragment extends Hilt_EditNameDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public NameBinding binding;

    /**
     * Lazily created on the first getValue(); both producers resolve to this fragment, so the view
     * model lives in this fragment's ViewModelStore.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this
            , Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class),
            new ViewModelStoreProducer(new FragmentOwnerProvider()), this::getDefaultViewModelCreationExtras,
            new ViewModelFactoryProducer(new FragmentOwnerProvider(), this)
    );

    /**
     * Returns true only when the last-name text is non-empty. TextUtils.isEmpty treats null and
     * zero length alike, so text made only of spaces still passes. Requires a live binding, so it
     * can only be called while the view exists.
     */
    public final boolean validateLastName() {
        boolean valid;
        if (TextUtils.isEmpty(binding.lastNameEditText.getText())) {
            SolveNoEditText lastNameEditText = binding.lastNameEditText;
            String errorMessage = getResources().getString(R.string.error_last_name_empty);
            lastNameEditText.showError(errorMessage);
            valid = false;
        } else {
            // The success branch always sets the REGULAR background type, the counterpart to the
            // error state set in the other branch.
            binding.lastNameEditText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
            valid = true;
        }

        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // log screen visit
        AnalyticsLogger.logEvent("profile_select_name_dialog", "screenName", "screen_", "profile_select_name_dialog",
                "SCREEN_EVENT", "screen_", "profile_select_name_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setCancelable(true);
        binding = (NameBinding) DataBindingUtil.inflate(inflater, 2131558461, container, false);
        // Both name keys are required: requireNonNull below throws a NullPointerException if
        // either is missing, before the dialog shows.
        String firstName = requireArguments().getString("BUNDLE_KEY_FIRST_NAME");
        String lastName = requireArguments().getString("BUNDLE_KEY_LAST_NAME");

        binding.firstNameEditText.setText(Objects.requireNonNull(firstName));
        binding.lastNameEditText.setText(Objects.requireNonNull(lastName));
        // The two buttons share one listener class; the second argument, 0 here and 1 for the
        // secondary button, is the only difference between them.
        binding.primaryButton.setOnClickListener(new EditNameClickListener(this, 0));

        binding.secondaryButton.setOnClickListener(new EditNameClickListener(this, 1));
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; validateLastName and every other binding use are invalid
        // until the next onCreateView.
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
                // -1 width is MATCH_PARENT, so this dialog spans the window width, while the
                // height wraps its content.
                window.setLayout(-1, -2);
            }

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // A transparent ColorDrawable(0) lets the layout's own background replace the
                // default dialog frame.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

    }

    /**
     * Zero-argument Kotlin function returning the enclosing fragment, used as the owner for both
     * the store and the factory lookups.
     */
    private final class FragmentOwnerProvider extends Lambda implements Function0 {
        FragmentOwnerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return EditNameDialogFragment.this;
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0 {

        public final Function0 producer;

        @Override
        public Object invoke() {
            // Casts the producer's result to ViewModelStoreOwner; this throws if the producer
            // returns any other type.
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
            // Uses the owner's default factory if the owner provides one and otherwise falls back
            // to the fragment's; since the owner is this fragment, both paths give the same
            // factory.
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
