/*
 * Runs the password-reset form, both for a forgotten password and, when the arguments say so, for
 * a change of password. It holds two lazily built view models. One is scoped to this fragment and
 * carries the reset request and its result. The other is scoped to the host activity, so the
 * confirm-code screen gets the same instance. onCreateView inflates the binding, and onViewCreated
 * fills the form from the arguments and observes the reset result. The overridden request
 * callbacks then switch the loading state and, on success, hand the username over and navigate on.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel;

import unnamed.BackClickListener;
import androidx.core.os.BundleKt;
import unnamed.ForgetPasswordBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import unnamed.MultiTargetClickListener;
import kotlin.jvm.functions.Function0;
import unnamed.ResourceObserver;

public final class ForgetPasswordContentFragment extends Hilt_ForgetPasswordContentFragment {

    /**
     * Non-null only from onCreateView until onDestroyView; the callbacks below use it without
     * checks, so they must run while the view exists.
     */
    public ForgetPasswordBinding binding;
    /**
     * Its store comes from this fragment, so the view model lasts as long as the fragment, across
     * view recreation.
     */
    public final Lazy forgetPasswordViewModelLazy;
    /**
     * Its store comes from the host activity, so any fragment of the same activity that asks the
     * activity's store for ConfirmCodeViewModel receives this instance.
     */
    public final Lazy confirmCodeViewModelLazy;
    /**
     * Set from the arguments in onViewCreated; it is null when the argument is missing or not a
     * SourceType, and navigateToConfirm then falls back to FORGET_PASS.
     */
    public SourceType sourceType;
    public static final int INITIAL_STEP = 0;

    public ForgetPasswordContentFragment() {
        // Owner of the fragment-scoped view model: this fragment
        final class FragmentOwnerProducer extends Lambda implements Function0 {
            public FragmentOwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ForgetPasswordContentFragment.this;
            }
        }
        Function0 ownerProducer = new FragmentOwnerProducer();
        // Nothing is built here: the store, extras and factory lambdas run on the first getValue,
        // so neither view model may be read before the fragment is attached.
        forgetPasswordViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgetPasswordViewModel.class), new ForgetPasswordStoreOwner(ownerProducer), this::getDefaultViewModelCreationExtras, new ForgetPasswordFactoryProvider(ownerProducer, this));
        // Owner of the activity-scoped view model shared with the confirm code screen
        final class ActivityOwnerProducer extends Lambda implements Function0 {
            public ActivityOwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException if the view model is first read
                // while the fragment has no activity.
                return ForgetPasswordContentFragment.this.requireActivity();
            }
        }
        Function0 ownerProducer1 = new ActivityOwnerProducer();
        confirmCodeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmCodeViewModel.class), new ConfirmCodeStoreOwner(ownerProducer1), this::getDefaultViewModelCreationExtras, new ConfirmCodeFactoryProvider(ownerProducer1, this));
    }

    public final ForgetPasswordViewModel getForgetPasswordViewModel() {
        return (ForgetPasswordViewModel) forgetPasswordViewModelLazy.getValue();
    }

    public final ConfirmCodeViewModel getConfirmCodeViewModel() {
        return (ConfirmCodeViewModel) confirmCodeViewModelLazy.getValue();
    }

    @Override
    public void setLoadingState(String requestTag, boolean isLoading) {
        // Only the forget-password request tag is handled; any other tag leaves the form
        // unchanged.
        if (Intrinsics.areEqual(requestTag, "FORGET_PASSWORD_REQUEST")) {
            if (isLoading) {
                // The input is locked while the request runs, and handleSuccess later reads the
                // username back from this same field.
                binding.usernameInput.setEnabled(false);
                binding.submitButton.setState(ProgressiveButton.State.LOADING);
            } else if (!isLoading) {
                binding.usernameInput.setEnabled(true);
                binding.submitButton.setState(ProgressiveButton.State.BUTTON);
            }
        }
    }

    @Override
    public void handleSuccess(String requestTag, Resource<?> resource) {
        if (Intrinsics.areEqual(requestTag, "FORGET_PASSWORD_REQUEST")) {
            // The value is read again from the input and trimmed; for example, " user1 " becomes
            // "user1".
            String usernameOrEmail = binding.usernameInput.getText().trim();
            // The name and the timer are set on the activity-scoped view model before navigating,
            // so they are already in place when the confirm-code screen opens.
            getConfirmCodeViewModel().pendingUsername = usernameOrEmail;
            getConfirmCodeViewModel().startTimer();
            navigateToConfirm(usernameOrEmail);
        }
    }

    @Override
    public void handleError(String requestTag, String errorCode) {
        // Apart from rejecting a null code, an error changes nothing in this fragment.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
    }

    /**
     * Navigates only while the host's current destination id is forgetPasswordContentFragment, which
     * is where the action starts. In any other state the call does nothing.
     */
    public final void navigateToConfirm(String usernameOrEmail) {
        final NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination counts as a mismatch, so nothing is navigated.
        boolean isConfirmCodeFragment = currentDestination != null && currentDestination.getId() == R.id.forgetPasswordContentFragment;
        if (isConfirmCodeFragment) {
            // This default means the bundle always carries a non-null source type.
            if (sourceType == null) {
                sourceType = SourceType.FORGET_PASS;
            }
            // The confirm screen receives the trimmed username under BUNDLE_KEY_USER_NAME and the
            // source type under BUNDLE_KEY_SOURCE_TYPE.
            navController.navigate(R.id.action_SignInContentFragment_to_confirmCodeFragment, BundleKt.bundleOf(new Pair[]{new Pair("BUNDLE_KEY_USER_NAME", usernameOrEmail), new Pair("BUNDLE_KEY_SOURCE_TYPE", sourceType)}));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ForgetPasswordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("FORGET_PASSWORD", "onViewCreated was called!");
        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle, so every route to this screen must pass arguments.
        Object objectSourceType = requireArguments().get("BUNDLE_KEY_SOURCE_TYPE");
        // A missing or wrongly typed value gives null, which skips both branches below and leaves
        // the input empty.
        sourceType = objectSourceType instanceof SourceType ? (SourceType) objectSourceType : null;
        if (sourceType != null) {
            // In change-password mode the title and accessibility texts change, and the hint
            // depends on the login type.
            if (sourceType == SourceType.CHANGE_PASSWORD) {
                binding.titleText.setText(getResources().getString(2131951702));
                binding.titleText.setContentDescription("Change password form");
                binding.backButton.setContentDescription("Return back to profile");
                Object objectLogin = requireArguments().get("BUNDLE_KEY_LOGIN_TYPE");
                SourceType loginType = objectLogin instanceof SourceType ? (SourceType) objectLogin : null;
                // Bundle.getString returns the "" default when the key is absent, so the length
                // check below never sees null.
                String username = requireArguments().getString("BUNDLE_KEY_USER_NAME", "");
                if (loginType != null) {
                    // Any login type other than EMAIL gets the second hint; a null login type
                    // skips both the hint and the prefill.
                    if (loginType == SourceType.EMAIL) {
                        binding.usernameInput.setHint(getResources().getString(2131951805));
                    } else {
                        binding.usernameInput.setHint(getResources().getString(2131952186));
                    }
                    // A known username is written into the field and the field is disabled; an
                    // empty username leaves the field editable.
                    if (username.length() > 0) {
                        binding.descriptionText.setText(getResources().getString(2131951703));
                        binding.usernameInput.setText(username);
                        binding.usernameInput.setIsEnabled(false);
                    }
                }
            } else {
                // Any other non-null source type refills the input from the fragment-scoped view
                // model, whose identifier outlives a recreated view.
                binding.usernameInput.setText(getForgetPasswordViewModel().identifier);
            }
        }
        // The view lifecycle owner stops delivery once the view starts to be destroyed, before
        // onDestroyView clears the binding that the callbacks use.
        getForgetPasswordViewModel().resetResult.observe(getViewLifecycleOwner(), new ResourceObserver(this));
        binding.backButton.setOnClickListener(BackClickListener.INSTANCE);
        binding.submitButton.setOnClickListener(new MultiTargetClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // The super call sets mCalled, so Fragment's check that the super method ran passes.
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive, for example on the back stack.
        binding = null;
    }

    @Override
    public String getScreenName() {
        // The name is fixed, so change-password mode reports the same screen name.
        return "forget_password";
    }
}
