/*
 * Runs the sign-up screen, where the user enters a username, an email or a mobile number, and
 * moves on to code confirmation. A fragment-scoped SignUpViewModel supplies the prefilled number
 * and the sendCodeResult stream. The stream is observed through a ResourceObserver built on this
 * fragment, and that observer is what reaches setLoadingState and handleSuccess. On success for
 * the SIGNIN_REQUEST tag, the typed name is normalised and stored in an activity-scoped
 * ConfirmCodeViewModel. The countdown is then started and navigation goes to the confirm-code
 * destination. The binding exists only between onCreateView and onDestroyView, so every method
 * that touches it must run inside that window.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import unnamed.FormBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceObserver;
import unnamed.SignUpClickListener;

public final class SignUpContentFragment extends Hilt_SignUpContentFragment {

    /**
     * Assigned in onCreateView and cleared in onDestroyView. The click listeners, setLoadingState
     * and handleSuccess all dereference it, so they depend on a live view.
     */
    public FormBinding binding;

    /**
     * Both the store and the factory come from this fragment, so the instance lives in the
     * fragment's own ViewModelStore. It is created on the first getValue call in
     * getSignUpViewModel.
     */
    @NonNull
    public final Lazy signUpViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new Function0() {
        private final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return SignUpContentFragment.this;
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
                return SignUpContentFragment.this;
            }
        };


        // The owner here is this fragment, and the Hilt base class gives it a default factory, so
        // the first branch normally supplies the factory. The fallback asks the same fragment
        // again.
        @Override
        public final Object invoke() {
            Object owner = selfProvider.invoke();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = SignUpContentFragment.this.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    });

    // Shared with the hosting activity so the confirm-code screen sees the same state
    @NonNull
    public final Lazy confirmCodeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmCodeViewModel.class), new Function0() {
        // The owner is resolved through requireActivity, which throws when the fragment is not
        // attached. The first getConfirmCodeViewModel call must therefore happen while attached.
        private final Function0 selfProvider = new Function0() {
            @Override
            public final Object invoke() {
                return SignUpContentFragment.this.requireActivity();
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
                return SignUpContentFragment.this.requireActivity();
            }
        };


        @Override
        public final Object invoke() {
            Object owner = selfProvider.invoke();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = SignUpContentFragment.this.getDefaultViewModelProviderFactory();
            }
            return factory;
        }
    });

    /**
     * Index handed to SignUpClickListener: 0 for the submit button and 1 for the secondary button.
     */
    public static final int DEFAULT_INDEX = 0;

    public SignUpContentFragment() {
        super();
    }

    @Override
    public String getScreenName() {
        return "sign_up";
    }

    public final SignUpViewModel getSignUpViewModel() {
        return (SignUpViewModel) this.signUpViewModel.getValue();
    }

    public final ConfirmCodeViewModel getConfirmCodeViewModel() {
        return (ConfirmCodeViewModel) this.confirmCodeViewModel.getValue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        Log.d("SIGN_UP", "onCreateView was called!");
        // Passes false for attach-to-parent because the fragment manager adds the returned root to
        // the container itself.
        this.binding = FormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Log.d("SIGN_UP", "onDestroyView was called!");
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("SIGN_UP", "onViewCreated was called!");
        binding.submitButton.setOnClickListener(new SignUpClickListener(this,DEFAULT_INDEX));
        binding.secondaryButton.setOnClickListener(new SignUpClickListener(this,DEFAULT_INDEX + 1));
        // Observing with the view lifecycle owner removes the observer at onDestroyView, so
        // results that arrive later never reach the cleared binding.
        getSignUpViewModel().sendCodeResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));
        // Prefills the input from the view model, whose value outlives a recreated view.
        binding.usernameInput.setText(getSignUpViewModel().mobileNumber);
    }

    @Override
    public void setLoadingState(String requestTag, boolean isLoading) {
        // Other request tags are ignored. While loading, the input is disabled, so the text read
        // in handleSuccess is the text that was on screen when the request ran.
        if ("SIGNIN_REQUEST".equals(requestTag)) {
            if (isLoading) {
                binding.usernameInput.setEnabled(false);
                binding.submitButton.setState(ProgressiveButton.State.LOADING);
            } else {
                binding.usernameInput.setEnabled(true);
                binding.submitButton.setState(ProgressiveButton.State.BUTTON);
            }
        }
    }


    @Override
    public void handleError(String requestTag, @NonNull String errorCode) {
    }

    @Override
    public void handleSuccess(String requestTag, Resource<?> dataWrapper) {
        if ("SIGNIN_REQUEST".equals(requestTag)) {
            String userName = binding.usernameInput
                    .getText();
            userName = userName.trim().toLowerCase(Locale.ROOT);
            // The name is stored and the timer started before navigating, so the confirm-code
            // screen, which shares this activity-scoped view model, finds both already set.
            getConfirmCodeViewModel().pendingUsername = userName;
            getConfirmCodeViewModel().startTimer();
            navigateNext(userName);
        }
    }

    public final void navigateNext(String userName) {
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Navigation happens only while the controller is still on the sign-up destination. If the
        // controller has moved on, for example after an earlier success, the method returns
        // without navigating again.
        boolean isCurrentScreenSignUp = currentDestination != null && currentDestination.getId() == R.id.signUpContentFragment;
        if (!isCurrentScreenSignUp) {
            return;
        }
        // Passes the normalised name and SourceType.SIGN_UP under the keys the confirm-code
        // destination reads.
        navController.navigate(R.id.confirmCodeFragment, BundleKt.bundleOf(new Pair<String, Object>("BUNDLE_KEY_USER_NAME", userName), new Pair<String, Object>("BUNDLE_KEY_SOURCE_TYPE", SourceType.SIGN_UP)));
    }
}
