/*
 * Click handler for the sign-up screen that works on the user-name field of the fragment's
 * binding. The field is read twice: once raw into the view model, then trimmed and lowercased for
 * the checks. Outcomes show on that same control, either through showError or by resetting its
 * background to REGULAR. A valid name then leads to either a code request or the next screen,
 * decided by the confirm-code view model. Both branches of the submit path dereference
 * fragment.binding, so a click must arrive while the binding is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.login.signup.SignUpContentFragment;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Objects;

/**
 * One listener serves two controls: action 0 validates and submits the user name; any other value
 * calls onBackPressed on the activity.
 */
public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. No value is rejected, and every value except 0 takes the back
     * branch.
     */
    public final int action;
    public final SignUpContentFragment fragment;

    @Override
    public final void onClick(View v) {
        SignUpContentFragment fragment2 = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                SignUpViewModel viewModel = fragment2.getSignUpViewModel();
                FormBinding formBinding = fragment2.binding;
                // Throws if the binding has been cleared, so a click that arrives after the view
                // is gone fails here before any state changes.
                Intrinsics.checkNotNull(formBinding);
                String text = formBinding.usernameInput.getText();
                Objects.requireNonNull(viewModel);
                // A null text throws here, before mobileNumber is assigned.
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                // The raw text is stored before trimming and lowercasing; only the normalized form
                // below is validated and submitted.
                viewModel.mobileNumber = text;
                FormBinding formBinding2 = fragment2.binding;
                Intrinsics.checkNotNull(formBinding2);
                String lowerCase = StringsKt.trim(formBinding2.usernameInput.getText()).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // isValid starts false and only the accepted branch sets it, so both error
                // branches end in a plain return.
                boolean isEmpty = TextUtils.isEmpty(lowerCase);
                boolean isValid = false;
                if (isEmpty) {
                    FormBinding formBinding3 = fragment2.binding;
                    Intrinsics.checkNotNull(formBinding3);
                    SolveNoEditText solveNoEditText = formBinding3.usernameInput;
                    // R.string.error_user_name_empty
                    String string = fragment2.getResources().getString(2131951832);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.error_user_name_empty)");
                    solveNoEditText.showError(string);
                } else if (FragmentExtensionKt.isMobileNumberValid(lowerCase) || FragmentExtensionKt.isEmailValid(lowerCase)) {
                    FormBinding formBinding4 = fragment2.binding;
                    Intrinsics.checkNotNull(formBinding4);
                    formBinding4.usernameInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                    isValid = true;
                } else {
                    FormBinding formBinding5 = fragment2.binding;
                    Intrinsics.checkNotNull(formBinding5);
                    SolveNoEditText solveNoEditText2 = formBinding5.usernameInput;
                    // R.string.error_user_name_wrong
                    String string2 = fragment2.getResources().getString(2131951833);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026ng.error_user_name_wrong)");
                    solveNoEditText2.showError(string2);
                }
                // Only a valid name is checked: a code is requested when one may be resent, otherwise
                // the confirm screen opens for the pending code, both in normalized form.
                if (isValid) {
                    if (fragment2.getConfirmCodeViewModel().canResendCode(lowerCase)) {
                        fragment2.getSignUpViewModel().sendCode(lowerCase);
                        return;
                    } else {
                        fragment2.navigateNext(lowerCase);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for any action other than 0, including negative values.
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.requireActivity().onBackPressed();
                return;
        }
    }

    public SignUpClickListener(SignUpContentFragment signUpContentFragment, int i) {
        this.action = i;
        this.fragment = signUpContentFragment;
    }
}
