package unnamed;

import android.text.TextUtils;
import android.view.View;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.login.signup.SignUpContentFragment;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel;

import java.util.Locale;
import java.util.Objects;

/**
 * One listener serves two controls: action 0 validates and submits the user name; any other value
 * calls onBackPressed on E0().
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpContentFragment fragment;

    @Override
    public final void onClick(View v) {
        SignUpContentFragment fragment2 = this.fragment;
        switch (this.action) {
            case 0:
                r61.e(fragment2, "this$0");
                SignUpViewModel viewModel = fragment2.getViewModel();
                FormBinding formBinding = fragment2.binding;
                r61.c(formBinding);
                String text = formBinding.userNameInput.getText();
                Objects.requireNonNull(viewModel);
                r61.e(text, "<set-?>");
                // The raw text is stored before oz2.L0 and lowercasing; only the normalized form
                // below is validated and submitted.
                viewModel.userName = text;
                FormBinding formBinding2 = fragment2.binding;
                r61.c(formBinding2);
                // Locale.ROOT keeps lowercasing independent of the device locale; a Turkish locale
                // would turn "I" into a dotless i.
                String lowerCase = oz2.L0(formBinding2.userNameInput.getText()).toString().toLowerCase(Locale.ROOT);
                r61.d(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                boolean isEmpty = TextUtils.isEmpty(lowerCase);
                boolean isValid = false;
                // Empty input shows one error and input that is neither a mobile number nor an
                // email shows another; only valid input resets the background to REGULAR.
                if (isEmpty) {
                    FormBinding formBinding3 = fragment2.binding;
                    r61.c(formBinding3);
                    SolveNoEditText solveNoEditText = formBinding3.userNameInput;
                    // R.string.error_user_name_empty
                    String string = fragment2.X().getString(2131951832);
                    r61.d(string, "resources.getString(R.st\u2026ng.error_user_name_empty)");
                    solveNoEditText.showError(string);
                } else if (FragmentExtensionKt.isMobileNumberValid(lowerCase) || FragmentExtensionKt.isEmailValid(lowerCase)) {
                    FormBinding formBinding4 = fragment2.binding;
                    r61.c(formBinding4);
                    formBinding4.userNameInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                    isValid = true;
                } else {
                    FormBinding formBinding5 = fragment2.binding;
                    r61.c(formBinding5);
                    SolveNoEditText solveNoEditText2 = formBinding5.userNameInput;
                    // R.string.error_user_name_wrong
                    String string2 = fragment2.X().getString(2131951833);
                    r61.d(string2, "resources.getString(R.st\u2026ng.error_user_name_wrong)");
                    solveNoEditText2.showError(string2);
                }
                // Only a valid name reaches the checker; an accepted name is submitted and a
                // rejected one goes to onUserNameNotAccepted, both in normalized form.
                if (isValid) {
                    if (fragment2.getUserNameChecker().accepts(lowerCase)) {
                        fragment2.getViewModel().submitUserName(lowerCase);
                        return;
                    } else {
                        fragment2.onUserNameNotAccepted(lowerCase);
                        return;
                    }
                } else {
                    return;
                }
            default:
                r61.e(fragment2, "this$0");
                fragment2.E0().onBackPressed();
                return;
        }
    }

    public SignUpClickListener(SignUpContentFragment signUpContentFragment, int i) {
        this.action = i;
        this.fragment = signUpContentFragment;
    }
}
