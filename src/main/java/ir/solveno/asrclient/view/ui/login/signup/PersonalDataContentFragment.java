/*
 * Shows the sign-up form for first name, last name, password and confirmation, checks it and
 * reacts to results of the sign-up request. Four ViewModels come from lazy delegates, two scoped
 * to the host activity and two to this fragment. Each delegate is built by a store provider and a
 * factory provider that share one owner lambda. The binding lives from onCreateView to
 * onDestroyView and every UI method reads it. onViewCreated wires the observers, terms links and
 * listeners and refills the fields. Result hooks toggle the submit button and clear the shared
 * verification code; on success they store tokens and restart into LaunchContentActivity.
 */
package ir.solveno.asrclient.view.ui.login.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Pair;
import unnamed.PersonalDataBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultObserver;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.UrlClickableSpan;
import unnamed.UserPreferences;

@AndroidEntryPoint
public final class PersonalDataContentFragment
        extends Hilt_PersonalDataContentFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * This is non-null only between onCreateView and onDestroyView. Each Objects.requireNonNull on
     * it throws NullPointerException if a method runs outside that window.
     */
    @Nullable
    public PersonalDataBinding binding;

    /**
     * Set by Hilt injection and read through getUserManager, which throws if injection has not
     * happened yet.
     */
    @Inject
    public UserPreferences userManager;

    /**
     * Taken from the fragment arguments in onViewCreated, or an empty string when the key is
     * absent. handleSuccess throws an uninitialized-property error if it runs first.
     */
    public String username;

    /**
     * Each delegate creates its ViewModel on its first getValue call, not in the constructor. No
     * owner, store or factory is looked up before then.
     */
    public final Lazy launchContentViewModel;

    public final Lazy personalDataViewModel;

    public final Lazy signInViewModel;

    public final Lazy confirmCodeViewModel;

    /**
     * Each store provider and factory provider pair gets the same owner lambda, so a ViewModel's
     * store and factory always come from one owner. Creation extras come from this fragment's
     * defaults.
     */
    public PersonalDataContentFragment() {
        // LaunchContentViewModel and ConfirmCodeViewModel are shared with the activity, the others belong to this fragment
        LaunchViewModelOwner launchOwner = new LaunchViewModelOwner();
        launchContentViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LaunchContentViewModel.class),
                new LaunchViewModelStoreProvider(launchOwner),
                this::getDefaultViewModelCreationExtras, new LaunchViewModelFactoryProvider(launchOwner, this));

        PersonalDataViewModelOwner personalDataOwner = new PersonalDataViewModelOwner();
        personalDataViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PersonalDataViewModel.class),
                new PersonalDataStoreProvider(personalDataOwner),
                this::getDefaultViewModelCreationExtras, new PersonalDataFactoryProvider(personalDataOwner, this));

        SignInViewModelOwner signInOwner = new SignInViewModelOwner();
        signInViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SignInViewModel.class),
                new SignInStoreProvider(signInOwner),
                this::getDefaultViewModelCreationExtras, new SignInFactoryProvider(signInOwner, this));

        ConfirmCodeViewModelOwner confirmCodeOwner = new ConfirmCodeViewModelOwner();
        confirmCodeViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ConfirmCodeViewModel.class),
                new ConfirmCodeStoreProvider(confirmCodeOwner),
                this::getDefaultViewModelCreationExtras, new ConfirmCodeFactoryProvider(confirmCodeOwner, this));
    }

    /**
     * Owner for the launch ViewModel. requireActivity throws IllegalStateException if the fragment
     * is not attached when the delegate is first read.
     */
    private final class LaunchViewModelOwner extends Lambda implements Function0 {
        LaunchViewModelOwner() {
            super(0);
        }

        @Override
        public Object invoke() {
            return PersonalDataContentFragment.this.requireActivity();
        }
    }

    /**
     * Returning this fragment puts the ViewModel in the fragment's own store. It survives view
     * recreation while the fragment stays on the back stack.
     */
    private final class PersonalDataViewModelOwner extends Lambda implements Function0 {
        PersonalDataViewModelOwner() {
            super(0);
        }

        @Override
        public Object invoke() {
            return PersonalDataContentFragment.this;
        }
    }

    /**
     * Same fragment-scoped owner, used for the sign-in ViewModel.
     */
    private final class SignInViewModelOwner extends Lambda implements Function0 {
        SignInViewModelOwner() {
            super(0);
        }

        @Override
        public Object invoke() {
            return PersonalDataContentFragment.this;
        }
    }

    /**
     * Activity-scoped owner, so the verification code cleared in this fragment is the instance
     * held in the activity's store.
     */
    private final class ConfirmCodeViewModelOwner extends Lambda implements Function0 {
        ConfirmCodeViewModelOwner() {
            super(0);
        }

        @Override
        public Object invoke() {
            return PersonalDataContentFragment.this.requireActivity();
        }
    }

    /**
     * Maps the loading flag to the submit button: true shows LOADING, false restores BUTTON. Only
     * the personal-data request tag also empties the shared verification code when loading ends;
     * other tags only change the button.
     */
    @Override
    public void setLoadingState(@NotNull String requestTag, boolean loading) {
        ProgressiveButton.State buttonState = ProgressiveButton.State.BUTTON;
        ProgressiveButton.State loadingState = ProgressiveButton.State.LOADING;

        if (Intrinsics.areEqual(requestTag, "SIGN_PERSONAL_DATA_REQUEST")) {
            if (loading) {
                PersonalDataBinding personalDataBinding = this.binding;
                Objects.requireNonNull(personalDataBinding);
                personalDataBinding.submitButton.setState(loadingState);
            } else {
                if (!loading) {
                    ((ConfirmCodeViewModel) confirmCodeViewModel.getValue()).verificationCode = "";
                    PersonalDataBinding personalDataBinding = this.binding;
                    Objects.requireNonNull(personalDataBinding);
                    personalDataBinding.submitButton.setState(buttonState);
                }
            }
        } else {
            if (loading) {
                PersonalDataBinding personalDataBinding = this.binding;
                Objects.requireNonNull(personalDataBinding);
                personalDataBinding.submitButton.setState(loadingState);
            } else {
                if (!loading) {
                    PersonalDataBinding personalDataBinding = this.binding;
                    Objects.requireNonNull(personalDataBinding);
                    personalDataBinding.submitButton.setState(buttonState);
                }
            }
        }
    }

    /**
     * Logs every error but acts only on expired_verification_code. For that code it empties the
     * shared verification code and pops the activity's navigation back stack up to and including a
     * fixed destination. Any other code leaves the screen as it is.
     */
    @Override
    public void handleError(@NotNull String requestTag, @NotNull String errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.d("PERSONAL_DATA", "onRequestError was called!");
        if (Intrinsics.areEqual(errorCode, "expired_verification_code")) {
            ((ConfirmCodeViewModel) confirmCodeViewModel.getValue()).verificationCode = "";
            Navigation.findNavController(requireActivity(), 2131362309).popBackStack(2131362586, true);
        }
    }

    /**
     * Acts only for the personal-data request tag, in this order: drop older user data, save the
     * username as the old user name, store tokens, then start LaunchContentActivity. Last,
     * finishAffinity finishes this activity and those below it in the task, so back cannot return
     * to the sign-up screens.
     */
    @Override
    public void handleSuccess(@NotNull String requestTag, @NotNull Resource<?> resource) {
        if (Intrinsics.areEqual(requestTag, "SIGN_PERSONAL_DATA_REQUEST")) {
            ((LaunchContentViewModel) launchContentViewModel.getValue()).removeOlderUserData();
            UserPreferences userPreferences = this.getUserManager();
            String currentUsername = this.username;
            if (currentUsername == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            userPreferences.setOldUserName(currentUsername);
            // Tokens are stored only when the payload is a TokenLastDto. A null access or refresh
            // value leaves the stored one untouched, and navigation below happens either way.
            if (resource.getData() instanceof TokenLastDto) {
                String access = ((TokenLastDto) resource.getData()).getExtra().getAccess();
                if (access != null) {
                    this.getUserManager().setToken(access);
                }
                String refresh = ((TokenLastDto) resource.getData()).getExtra().getRefresh();
                if (refresh != null) {
                    this.getUserManager().setRefreshToken(refresh);
                }
            }

            this.startActivity(new Intent(this.requireActivity(), LaunchContentActivity.class));
            this.requireActivity().finishAffinity();
        }
    }

    /**
     * The first call creates the fragment-scoped ViewModel through its lazy delegate.
     */
    public final PersonalDataViewModel getPersonalDataViewModel() {
        return (PersonalDataViewModel) personalDataViewModel.getValue();
    }

    @NotNull
    public final UserPreferences getUserManager() {
        UserPreferences userPreferences = this.userManager;
        if (userPreferences != null) {
            return userPreferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userManager");
            return null;
        }
    }

    /**
     * Checks the form as a chain: last name, then password, then confirmation. Each step runs the
     * next even after a failure, so all field errors show at once, and the result is true only if
     * every step passes. For example, an empty last name with matching valid passwords shows one
     * error and returns false.
     */
    public final boolean validateLastName() {
        PersonalDataBinding personalDataBinding = this.binding;
        Objects.requireNonNull(personalDataBinding);
        SolveNoEditText editText;
        // The text is trimmed first, so whitespace-only input counts as empty. A valid field gets
        // its regular background back.
        if (TextUtils.isEmpty(StringsKt.trim(personalDataBinding.lastNameEditText.getText()).toString())) {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.lastNameEditText;
            String message = this.getResources().getString(2131951826);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…ng.error_last_name_empty)");
            editText.showError(message);
            this.validatePassword();
            return false;
        } else {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.lastNameEditText;
            editText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
            return this.validatePassword();
        }
    }

    /**
     * Checks the untrimmed password, first for emptiness, then against the password rule in
     * FragmentExtensionKt; on failure it shows that helper's message for the same text.
     */
    public final boolean validatePassword() {
        PersonalDataBinding personalDataBinding = this.binding;
        Objects.requireNonNull(personalDataBinding);
        String password = personalDataBinding.passwordEditText.getText();
        SolveNoEditText editText;
        if (TextUtils.isEmpty((CharSequence) password)) {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.passwordEditText;
            String message = this.getResources().getString(2131951829);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.error_password_empty)");
            editText.showError(message);
            // still validate the confirmation so its error is shown too
            this.validatePasswordConfirmation(password);
            return false;
        } else if (!FragmentExtensionKt.isPasswordValidSimplified(password)) {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.passwordEditText;
            editText.showError(FragmentExtensionKt.getPasswordErrorMessage(this, password));
            // Only the valid branch returns the confirmation result. Both failure branches return
            // false whatever the confirmation check finds.
            this.validatePasswordConfirmation(password);
            return false;
        } else {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.passwordEditText;
            editText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
            return this.validatePasswordConfirmation(password);
        }
    }

    /**
     * The confirmation text is trimmed, then compared with the given password by exact,
     * case-sensitive equality. For example, password "abc" matches confirmation " abc " but not
     * "Abc".
     */
    public final boolean validatePasswordConfirmation(String password) {
        PersonalDataBinding personalDataBinding = this.binding;
        Objects.requireNonNull(personalDataBinding);
        SolveNoEditText editText;
        if (!Intrinsics.areEqual(password, StringsKt.trim(personalDataBinding.passwordConfirmEditText.getText()).toString())) {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.passwordConfirmEditText;
            String message = this.getResources().getString(2131951828);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st…g.error_password_confirm)");
            editText.showError(message);
            return false;
        } else {
            personalDataBinding = this.binding;
            Objects.requireNonNull(personalDataBinding);
            editText = personalDataBinding.passwordConfirmEditText;
            editText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
            return true;
        }
    }

    /**
     * Inflates without attaching to the container because the fragment manager adds the returned
     * root itself. The binding is kept for the view's lifetime.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Log.d("PERSONAL_DATA", "onCreateView was called!");
        PersonalDataBinding inflated = PersonalDataBinding.inflate(inflater, container, false);
        this.binding = inflated;
        Objects.requireNonNull(inflated);
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Drops the binding so a fragment that outlives its view on the back stack holds no destroyed
     * views.
     */
    @Override
    public void onDestroyView() {
        Log.d("PERSONAL_DATA", "onDestroyView was called!");
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("PERSONAL_DATA", "onViewCreated was called!");
        // Both observers use the view lifecycle owner. They detach in onDestroyView and are
        // registered anew with each new view, so they never pile up.
        getPersonalDataViewModel().result.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 1));
        ((SignInViewModel) signInViewModel.getValue()).loginResult.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 0));
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        String userName = this.requireArguments().getString("BUNDLE_KEY_USER_NAME", "");
        Intrinsics.checkNotNullExpressionValue(userName, "requireArguments().getSt…BUNDLE_KEY_USER_NAME, \"\")");
        this.username = userName;
        PersonalDataBinding personalDataBinding = this.binding;
        Objects.requireNonNull(personalDataBinding);
        personalDataBinding.signLaw.setMovementMethod(LinkMovementMethod.getInstance());
        TextView signLaw = personalDataBinding.signLaw;
        Intrinsics.checkNotNullExpressionValue(signLaw, "binding.signLaw");

        // Saves the entered form, then opens the clicked terms link inside the app
        final class TermsLinkClickHandler extends Lambda implements Function1 {
            TermsLinkClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");

                // Copies the four field texts into the fragment-scoped model before navigating.
                // This view is destroyed while the terms page shows, and the refill at the end of
                // onViewCreated reads the texts back.
                PersonalDataContentFragment fragment = PersonalDataContentFragment.this;
                int DEFAULT_INDEX = PersonalDataContentFragment.DEFAULT_INDEX;
                PersonalDataViewModel model = fragment.getPersonalDataViewModel();
                PersonalDataBinding binding = PersonalDataContentFragment.this.binding;
                Objects.requireNonNull(binding);
                String text = binding.firstNameEditText.getText();
                Objects.requireNonNull(model);

                Intrinsics.checkNotNullParameter(text, "<set-?>");
                model.firstName = text;
                model = PersonalDataContentFragment.this.getPersonalDataViewModel();
                text = binding.lastNameEditText.getText();
                Objects.requireNonNull(model);

                Intrinsics.checkNotNullParameter(text, "<set-?>");
                model.lastName = text;
                model = PersonalDataContentFragment.this.getPersonalDataViewModel();
                text = binding.passwordEditText.getText();
                Objects.requireNonNull(model);

                Intrinsics.checkNotNullParameter(text, "<set-?>");
                model.password = text;
                model = PersonalDataContentFragment.this.getPersonalDataViewModel();
                text = binding.passwordConfirmEditText.getText();
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                model.passwordConfirmation = text;

                // Case-sensitive test: a link containing terms_conditions picks the first title,
                // and any other link picks the second.
                boolean isTermsLink = StringsKt.contains(it, "terms_conditions", false);

                String title = isTermsLink ? "شرایط و قوانین" : "قوانین حریم خصوصی";
                // The url entry is a fixed base address followed by the clicked link text, so the
                // links in the text must be paths relative to that base.
                Pair[] pairs = new Pair[]{
                        new Pair("BUNDLE_KEY_TITLE", title),
                        new Pair("url", "https://api.speech-service.example" + it),
                };
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavHostFragment.findNavController(PersonalDataContentFragment.this).navigate(2131361871, bundle);
                return Unit.INSTANCE;
            }
        }
        TermsLinkClickHandler linkClickHandler = new TermsLinkClickHandler();
        Intrinsics.checkNotNullParameter(signLaw, "<this>");
        // Swap each URL span for one that routes clicks to the handler above
        SpannableStringBuilder strBuilder = SpannableStringBuilder.valueOf(signLaw.getText());
        // getSpans returns an array, so removing spans inside the loop does not disturb iteration.
        // Each replacement keeps the old span's start and end, and text with no links is left as
        // it was.
        URLSpan[] urls = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(urls, "getSpans(0, length, URLSpan::class.java)");
        int count = urls.length;

        for (int index = 0; index < count; ++index) {
            URLSpan span = urls[index];
            strBuilder.setSpan(new UrlClickableSpan(linkClickHandler, span), strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), 17);
            strBuilder.removeSpan(span);
        }

        // Setting the builder back is what makes the view show the replaced spans.
        signLaw.setText((CharSequence) strBuilder);
        signLaw.setMovementMethod(LinkMovementMethod.getInstance());
        personalDataBinding.submitButton.setOnClickListener(new ClickListener(this, 0));
        personalDataBinding.passwordEditText.setLeftSideIconContentDescription("Show password");
        personalDataBinding.passwordConfirmEditText.setLeftSideIconContentDescription("Show confirmation");
        personalDataBinding.passwordEditText.setLeftSideIconClickListener(new ClickListener(this, 1));
        personalDataBinding.passwordConfirmEditText.setLeftSideIconClickListener(new ClickListener(this, 2));
        // Refills the fields from the fragment-scoped model, which restores what the link handler
        // saved when the user returns from a terms page.
        personalDataBinding.firstNameEditText.setText(getPersonalDataViewModel().firstName);
        personalDataBinding.lastNameEditText.setText(getPersonalDataViewModel().lastName);
        personalDataBinding.passwordEditText.setText(getPersonalDataViewModel().password);
        personalDataBinding.passwordConfirmEditText.setText(getPersonalDataViewModel().passwordConfirmation);
    }

    /**
     * Constant screen name for this screen.
     */
    @Override
    @NotNull
    public String getScreenName() {
        return "personal_data";
    }
}
