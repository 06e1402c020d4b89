/*
 * Drives a password form. It inflates its binding, reads the user name and source type from its
 * arguments, and wires the icon and button listeners plus observers on the change-password and
 * login results. Three view models are fetched lazily through the provider classes: the
 * change-password and sign-in ones with this fragment as owner, and the confirm-code one with the
 * activity as owner. A change-password success either ends with a toast and back navigation, or
 * signs in with the stored credentials. Any other successful request is handled as a login: tokens
 * are saved and LaunchContentActivity starts while the current task's activities are finished.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.ChangePasswordBinding;
import unnamed.ChangePasswordClickListener;
import unnamed.ChangePasswordCoroutine;
import unnamed.ChangePasswordResultObserver;
import unnamed.UserPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hilt generates the Hilt_ChangePasswordContentFragment base, which injects userManager when the
 * fragment attaches, so the class must keep extending it for the field to be filled.
 */
@AndroidEntryPoint
public final class ChangePasswordContentFragment extends Hilt_ChangePasswordContentFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; every read goes through
     * Intrinsics.checkNotNull, so a callback arriving after the view is destroyed throws
     * NullPointerException instead of touching a stale view.
     */
    public ChangePasswordBinding binding;

    /**
     * Set in onViewCreated from the trimmed argument and reused as the sign-in user name after a
     * change-password success.
     */
    public String username;
    /**
     * Read only in handleSuccess; it must be assigned before a change-password success reaches the
     * sign-in branch, or that branch throws UninitializedPropertyAccessException.
     */
    public String password;

    /**
     * Each Lazy creates or fetches its model on the first getValue, using the store and factory
     * producers built in the constructor; that first access must come after the fragment is
     * attached.
     */
    public final Lazy changePasswordViewModel;
    public final Lazy confirmCodeViewModel;
    public final Lazy signInViewModel;

    @Inject
    public UserPreferences userManager;

    /**
     * Null unless the arguments carry a SourceType under BUNDLE_KEY_SOURCE_TYPE; null takes the
     * same paths as any source other than CHANGE_PASSWORD.
     */
    public SourceType sourceType;

    public ChangePasswordContentFragment() {
        // Store owners for the view models: the fragment itself, or its activity for the confirm-code model.
        final class ChangePasswordOwner extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The fragment itself is the owner, so the change-password model is kept in the
                // fragment's own store and built from its default factory.
                return ChangePasswordContentFragment.this;
            }

            public ChangePasswordOwner() {
                super(0);
            }
        }
        ChangePasswordOwner changePasswordOwner = new ChangePasswordOwner();
        // Creation extras come from the fragment's defaults; the factory provider falls back to
        // the fragment's factory if the owner supplies none.
        this.changePasswordViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), new ChangePasswordStoreProvider(changePasswordOwner),
                this::getDefaultViewModelCreationExtras, new ChangePasswordFactoryProvider(changePasswordOwner, this));
        final class ConfirmCodeOwner extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on the lazy's first access, not during construction; requireActivity throws
                // IllegalStateException if the fragment is not attached at that time.
                return ChangePasswordContentFragment.this.requireActivity();
            }

            public ConfirmCodeOwner() {
                super(0);
            }
        }
        ConfirmCodeOwner confirmCodeOwner = new ConfirmCodeOwner();
        // Same wiring as above but resolved against requireActivity(), so this model is not kept in this
        // fragment's store.
        this.confirmCodeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmCodeViewModel.class), new ConfirmCodeStoreOwner(confirmCodeOwner),
                this::getDefaultViewModelCreationExtras, new ConfirmCodeFactoryProvider(confirmCodeOwner, this));
        final class SignInOwner extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The sign-in model is also scoped to this fragment instance, so the loginResult
                // observed in onViewCreated comes from that instance's model.
                return ChangePasswordContentFragment.this;
            }

            public SignInOwner() {
                super(0);
            }
        }
        SignInOwner signInOwner = new SignInOwner();
        this.signInViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignInViewModel.class), new SignInStoreProvider(signInOwner),
                this::getDefaultViewModelCreationExtras, new SignInFactoryProvider(signInOwner, this));
    }

    /**
     * The first call creates the model in the fragment's store; later calls return the same
     * instance.
     */
    public final ChangePasswordViewModel getChangePasswordViewModel() {
        return (ChangePasswordViewModel) this.changePasswordViewModel.getValue();
    }

    /**
     * requestTag is ignored: the start of any request switches the button to LOADING and its end
     * switches it back to BUTTON. Must run while the view exists.
     */
    @Override
    public void setLoadingState(String requestTag, boolean requestStatus) {
        if (requestStatus) {
            ChangePasswordBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.changePasswordButton.setState(ProgressiveButton.State.LOADING);
        } else if (!requestStatus) {
            ChangePasswordBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.changePasswordButton.setState(ProgressiveButton.State.BUTTON);
        }
    }

    @Override
    public void handleError(String requestTag, String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Only an expired verification code is handled; every other error code leaves the screen
        // as it is.
        if (Intrinsics.areEqual(errorCode, "expired_verification_code")) {
            ConfirmCodeViewModel confirmCodeModel = (ConfirmCodeViewModel) this.confirmCodeViewModel.getValue();
            // The stale code is cleared from the model before navigating back, so the earlier
            // screen does not keep the expired value.
            confirmCodeModel.verificationCode = "";
            // With inclusive set to true, the given destination is popped along with everything
            // above it.
            Navigation.findNavController(requireActivity(), 2131362309).popBackStack(2131362098, true);
        }
    }

    @Override
    public void handleSuccess(String requestTag, Resource<?> response) {
        String it;
        // This tag marks the password change itself; every other tag falls through to the
        // login-success handling below.
        if (Intrinsics.areEqual(requestTag, "CHANGE_PASSWORD_REQUEST")) {
            SourceType sourceType = this.sourceType;
            // Arriving from a password change: report success and pop back without signing in
            // again.
            if (sourceType != null && sourceType == SourceType.CHANGE_PASSWORD) {
                String string = requireContext().getResources().getString(2131951704);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().resourc\u2026ing.change_password_done)");
                it = string;
                FragmentExtensionKt.showToast$default(this, it, 0, 2);
                Navigation.findNavController(requireActivity(), 2131362309).popBackStack(2131362370, true);
                return;
            }
            // For any other source, including a null sourceType, sign in right away with the user
            // name and new password.
            SignInViewModel signInModel = (SignInViewModel) this.signInViewModel.getValue();
            String username = this.username;
            if (username == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            String password = this.password;
            if (password == null) {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
            signInModel.loginUser(username, password);
            return;
        }

        // Example: argument name "u1" with stored old name "u2" launches the job and clears the
        // stored name; a stored "u1" or an empty stored name leaves everything untouched.
        String oldUsername = getUserManager().getOldUserName();
        String userName = requireArguments().getString("BUNDLE_KEY_USER_NAME");
        // Throws if the arguments lack BUNDLE_KEY_USER_NAME.
        Intrinsics.checkNotNull(userName);
        // A different previous user name is stored: run the view model job and reset the stored name.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(oldUsername) || !Intrinsics.areEqual(userName, oldUsername)) {
            if (!TextUtils.isEmpty(oldUsername)) {
                ChangePasswordViewModel changePasswordModel = getChangePasswordViewModel();
                Objects.requireNonNull(changePasswordModel);
                // The job runs in the view model's scope on the IO dispatcher, so it outlives this
                // fragment's view, and the stored name is reset right after launch without waiting
                // for the job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangePasswordCoroutine(changePasswordModel, null));
                getUserManager().setOldUserName("");
            }
        }
        Object obj = response.getData();
        // Tokens are saved only for a LoginDto payload, each only when non-null, so a missing
        // value keeps the token stored before.
        if (obj instanceof LoginDto) {
            String access = ((LoginDto) response.getData()).getAccess();
            if (access != null) {
                getUserManager().setToken(access);
            }
            String refresh = ((LoginDto) response.getData()).getRefresh();
            if (refresh != null) {
                getUserManager().setRefreshToken(refresh);
            }
        }
        // finishAffinity then finishes this activity and those below it in the task with the same
        // affinity, so Back does not return to the login flow.
        Intent intent = new Intent(requireActivity(), LaunchContentActivity.class);
        startActivity(intent);
        requireActivity().finishAffinity();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before Hilt has injected the field.
     */
    public final UserPreferences getUserManager() {
        UserPreferences userManager = this.userManager;
        if (userManager != null) {
            return userManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userManager");
        throw null;
    }

    /**
     * Compares the given value with the confirmation field text as passed through StringsKt.trim. A
     * mismatch shows the error and returns false. A match restores the regular background and
     * returns true.
     */
    public final boolean validatePasswordConfirmation(String passwordConfirmation) {
        ChangePasswordBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Only the field text is trimmed: argument "abc " against field text "abc " compares "abc
        // " with "abc" and fails.
        if (!Intrinsics.areEqual(passwordConfirmation, StringsKt.trim(binding.passwordConfirmationInput.getText()).toString())) {
            ChangePasswordBinding errorBinding = this.binding;
            Intrinsics.checkNotNull(errorBinding);
            SolveNoEditText solveNoEditText = errorBinding.passwordConfirmationInput;
            String string = getResources().getString(2131951828);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.error_password_confirm)");
            solveNoEditText.showError(string);
            return false;
        } else {
            ChangePasswordBinding regularBinding = this.binding;
            Intrinsics.checkNotNull(regularBinding);
            regularBinding.passwordConfirmationInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        this.binding = ChangePasswordBinding.inflate(inflater, container, false);
        ChangePasswordBinding inflatedBinding = this.binding;
        Intrinsics.checkNotNull(inflatedBinding);
        View view = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the destroyed view hierarchy can be collected; observers bound to
        // the view lifecycle stop along with it.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("CHANGE_PASSWORD", "onViewCreated was called!");
        // A missing or non-SourceType value leaves sourceType null, which keeps the default title
        // and sends a change-password success to sign-in.
        Object sourceTypeArgument = requireArguments().get("BUNDLE_KEY_SOURCE_TYPE");
        this.sourceType = sourceTypeArgument instanceof SourceType ? (SourceType) sourceTypeArgument : null;
        SourceType sourceType = this.sourceType;
        if (sourceType != null && sourceType == SourceType.CHANGE_PASSWORD) {
            ChangePasswordBinding titleBinding = this.binding;
            Intrinsics.checkNotNull(titleBinding);
            titleBinding.titleText.setText(getResources().getString(2131951702));
        }
        ChangePasswordBinding passwordBinding = this.binding;
        Intrinsics.checkNotNull(passwordBinding);
        // Accessibility labels for the left-side icons of both fields.
        passwordBinding.passwordInput.setLeftSideIconContentDescription("Show password");
        ChangePasswordBinding confirmationBinding = this.binding;
        Intrinsics.checkNotNull(confirmationBinding);
        confirmationBinding.passwordConfirmationInput.setLeftSideIconContentDescription("Show confirmation");
        ChangePasswordBinding passwordIconBinding = this.binding;
        Intrinsics.checkNotNull(passwordIconBinding);
        // The same listener class serves both icons and the button, each instance built with this
        // fragment and a different integer.
        passwordIconBinding.passwordInput.setLeftSideIconClickListener(new ChangePasswordClickListener(this, 0));
        ChangePasswordBinding confirmationIconBinding = this.binding;
        Intrinsics.checkNotNull(confirmationIconBinding);
        confirmationIconBinding.passwordConfirmationInput.setLeftSideIconClickListener(new ChangePasswordClickListener(this, 1));
        String userName = requireArguments().getString("BUNDLE_KEY_USER_NAME");
        Intrinsics.checkNotNull(userName);
        // Spaces at both ends are removed, so " u1 " is stored as "u1"; handleSuccess compares the
        // raw, untrimmed argument instead.
        String trimmedUsername = StringsKt.trim(userName).toString();
        Intrinsics.checkNotNullParameter(trimmedUsername, "<set-?>");
        this.username = trimmedUsername;
        ChangePasswordBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        buttonBinding.changePasswordButton.setOnClickListener(new ChangePasswordClickListener(this, 2));
        // Bound to the view lifecycle, so nothing is dispatched after onDestroyView; a recreated
        // view registers again and LiveData delivers the latest value to the new observers.
        getChangePasswordViewModel().changePasswordResult.observe(getViewLifecycleOwner(), new ChangePasswordResultObserver(this, 0));
        ((SignInViewModel) this.signInViewModel.getValue()).loginResult.observe(getViewLifecycleOwner(), new ChangePasswordResultObserver(this, 1));
    }

    @Override
    public String getScreenName() {
        // Fixed identifier for this screen, the same for every source type.
        return "change_password";
    }
}
