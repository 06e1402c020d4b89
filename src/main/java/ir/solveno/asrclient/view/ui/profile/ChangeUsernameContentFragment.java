/*
 * Runs the change-username screen, where the user enters a new email or mobile number plus a
 * password and then goes to code confirmation. The title and hint are chosen from the SourceType
 * passed under BUNDLE_KEY_LOGIN_TYPE. A fragment-scoped ProfileRecyclerViewModel supplies draft
 * values and the simpleResultEvents stream, which a ResourceObserver built on this fragment
 * observes. On success for this fragment's request tag, the identifier goes into the
 * activity-scoped ConfirmCodeViewModel, the timer starts, and navigation carries the password and
 * identifier onward. validatePassword and getIdentifierChecker are the checks the screen exposes
 * before submitting.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;

import androidx.core.os.BundleKt;
import unnamed.ChangeUsernameBinding;
import unnamed.ChangeUsernameClickListener;
import androidx.lifecycle.ViewModelStore;
import unnamed.EditTextUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Pair;
import kotlin.Lazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceObserver;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChangeUsernameContentFragment extends Hilt_ChangeUsernameContentFragment {

    /**
     * Non-null only between onCreateView and onDestroyView. The listeners, loading state, success
     * handling and both validation helpers all read it.
     */
    public ChangeUsernameBinding binding;

    /**
     * The store and factory come from this fragment, so this view model is private to the
     * fragment. The confirm-code view model below, by contrast, is shared with the activity.
     */
    @NonNull
    public final Lazy profileViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class), new Function0() {
        private final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ChangeUsernameContentFragment.this;
            }
        };

        @Override
        public final Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) selfProvider.invoke()).getViewModelStore();
            return store;
        }
    }, this::getDefaultViewModelCreationExtras, new Function0() {
        final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ChangeUsernameContentFragment.this;
            }
        };


        // The owner is this fragment, whose Hilt base class overrides
        // getDefaultViewModelProviderFactory, so the Hilt-wrapped factory is what builds the view
        // model.
        @Override
        public final Object invoke() {
            Object owner = selfProvider.invoke();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = ChangeUsernameContentFragment.this.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    });

    // Shared with the hosting activity so the confirm-code screen sees the same state
    @NonNull
    public final Lazy confirmCodeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmCodeViewModel.class), new Function0() {
        private final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ChangeUsernameContentFragment.this.requireActivity();
            }
        };

        @Override
        public final Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) selfProvider.invoke()).getViewModelStore();
            return store;
        }
    }, this::getDefaultViewModelCreationExtras, new Function0() {
        final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return ChangeUsernameContentFragment.this.requireActivity();
            }
        };


        @Override
        public final Object invoke() {
            Object owner = selfProvider.invoke();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = ChangeUsernameContentFragment.this.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    });

    /**
     * Index passed to ChangeUsernameClickListener: 0 for the submit button and 1 for the password
     * field's left-side icon.
     */
    public static final int DEFAULT_INDEX = 0;

    public ChangeUsernameContentFragment() {
        super();
    }

    @Override
    public String getScreenName() {
        return "change_username";
    }

    public final ProfileRecyclerViewModel getProfileViewModel() {
        return (ProfileRecyclerViewModel) this.profileViewModel.getValue();
    }

    public final ConfirmCodeViewModel getConfirmCodeViewModel() {
        return (ConfirmCodeViewModel) this.confirmCodeViewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ChangeUsernameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_username, container, false);
        SourceType sourceType = null;
        // requireArguments throws when the fragment has no arguments at all. A missing key, or a
        // value that is not a SourceType, leaves sourceType null, and the layout's own title and
        // hint stay in place.
        Object normalNakedObject = requireArguments().get("BUNDLE_KEY_LOGIN_TYPE");
        if (normalNakedObject instanceof SourceType) {
            sourceType = (SourceType) normalNakedObject;
        }
        if (sourceType != null) {
            // Only EMAIL gets the email texts. Every other SourceType value gets the mobile-number
            // texts.
            if (sourceType == SourceType.EMAIL) {
                binding.titleText.setText(getResources().getString(R.string.title_enter_email_username_form));
                binding.identifierInput.setHint(getResources().getString(R.string.hint_enter_email_hint_edit_text));
            } else {
                binding.titleText.setText(getResources().getString(R.string.title_enter_mobile_number_username_form));
                binding.identifierInput.setHint(getResources().getString(R.string.hint_enter_mobile_number_hint_edit_text));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment itself may stay on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.submitButton.setOnClickListener(new ChangeUsernameClickListener(this,DEFAULT_INDEX));
        binding.passwordInput.setLeftSideIconClickListener(new ChangeUsernameClickListener(this,DEFAULT_INDEX + 1));

        // Fills both inputs from the fragment-scoped view model, whose fields outlive a recreated
        // view.
        binding.identifierInput.setText(getProfileViewModel().draftFirstName);
        binding.passwordInput.setText(getProfileViewModel().draftLastName);
        // Tied to the view lifecycle, so the observer is removed before the binding is nulled.
        getProfileViewModel().simpleResultEvents.observe(getViewLifecycleOwner(), new ResourceObserver(this));
    }

    @Override
    public void setLoadingState(String requestTag, boolean isLoading) {
        // Only results tagged with this fragment's name switch the submit button between its
        // loading and button states.
        if ("ChangeUsernameContentFragment".equals(requestTag)) {
            if (isLoading) {
                binding.submitButton.setState(ProgressiveButton.State.LOADING);
            } else {
                binding.submitButton.setState(ProgressiveButton.State.BUTTON);
            }
        }
    }

    @Override
    public void handleError(String requestTag, @NonNull String errorCode) {
    }

    @Override
    public void handleSuccess(String requestTag, Resource<?> dataWrapper) {
        if ("ChangeUsernameContentFragment".equals(requestTag)) {
            // Unlike the sign-up screen, the identifier is stored as typed, without trimming or
            // lowercasing.
            String userName = EditTextUtils.getText(binding.identifierInput);
            // The identifier is set and the timer started before navigating, so the confirm-code
            // screen, which shares this activity-scoped view model, sees both.
            getConfirmCodeViewModel().pendingUsername = userName;
            getConfirmCodeViewModel().startTimer();
            navigateNext(userName);
        }
    }

    public final void navigateNext(String userName) {
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        // The method navigates only while the controller's current destination is accountFragment.
        // Any other destination, including null, returns early, so a repeated success does not
        // navigate twice.
        boolean isCurrentScreenSignUp = currentDestination != null && currentDestination.getId() == R.id.accountFragment;
        if (!isCurrentScreenSignUp) {
            return;
        }
        String password = EditTextUtils.getText(binding.passwordInput);
        // The confirm-code destination receives the password, the identifier and
        // SourceType.CHANGE_USERNAME, so it can tell this flow from sign-up.
        Bundle arguments = BundleKt.bundleOf(new Pair<String, Object>("BUNDLE_KEY_PASSWORD", password), new Pair<String, Object>("BUNDLE_KEY_USER_NAME", userName), new Pair<String, Object>("BUNDLE_KEY_SOURCE_TYPE", SourceType.CHANGE_USERNAME));
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_changeUsernameFragment_to_confirmCodeFragment, arguments);
    }

    /**
     * Empty text fails with the fixed empty-password message. Text that isPasswordValidSimplified
     * rejects fails with the message getPasswordErrorMessage builds for it. Only a passing value
     * resets the field to the REGULAR background, which clears an earlier error look.
     */
    public final boolean validatePassword() {
        boolean result = true;
        String password = EditTextUtils.getText(binding.passwordInput);
        if (TextUtils.isEmpty(password)) {
            binding.passwordInput.showError(getResources().getString(R.string.error_password_empty));
            result = false;
        } else if (!FragmentExtensionKt.isPasswordValidSimplified(password)) {
            binding.passwordInput.showError(FragmentExtensionKt.getPasswordErrorMessage(this,password));
            result = false;
        } else {
            binding.passwordInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
        }

        return result;
    }

    /**
     * Tells whether a new identifier may be sent: not when it is the identifier the loaded profile
     * already has (an email compared without case).
     */
    public interface IdentifierChecker {
        boolean accepts(String identifier);
    }

    public final IdentifierChecker getIdentifierChecker() {
        ProfileDto profile = getProfileViewModel().profile;
        return identifier -> profile == null
                || !(identifier.equalsIgnoreCase(profile.getEmail()) || identifier.equals(profile.getMobile_number()));
    }

    /**
     * The identifier the user typed is already the account's own: the field shows why nothing is sent.
     */
    public final void onIdentifierNotAccepted(String identifier) {
        // Shows the same-identifier message on the identifier field, whatever identifier is passed
        // in.
        binding.identifierInput.showError(getResources().getString(R.string.profile_same_identifier));
    }
}
