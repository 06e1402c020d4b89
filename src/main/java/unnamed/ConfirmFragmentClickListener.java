/*
 * Handles three kinds of click on a code-confirmation screen, chosen by the action passed in: 0
 * navigates back, 1 checks and submits the entered code, and any other value restarts code entry
 * and asks the matching view model to send a new code. Each branch reads the fragment's binding,
 * which must still be non-null, so clicks only work while the fragment's view exists.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.login.signin.ConfirmAccountContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel;

public final class ConfirmFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmAccountContentFragment fragment;

    public ConfirmFragmentClickListener(ConfirmAccountContentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                ConfirmAccountContentFragment confirmAccountContentFragment = this.fragment;
                // Throws if the listener was built with a null fragment.
                NullChecks.checkNotNullParameter(confirmAccountContentFragment, "this$0");
                ConfirmBinding confirmBinding = confirmAccountContentFragment.binding;
                NullChecks.checkNotNull(confirmBinding);
                Editable text = confirmBinding.codeInput.getText();
                // The code must be exactly five characters long; for example, "1234" or an empty
                // field falls through to the toast below.
                if (!TextUtils.isEmpty(text) && text != null && text.length() == 5) {
                    ConfirmCodeViewModel confirmCodeViewModel = confirmAccountContentFragment.getConfirmCodeViewModel();
                    // If the view model holds no code, or its timer has run out, the entered code
                    // is sent for verification; otherwise the flow moves straight to the next
                    // screen.
                    if (TextUtils.isEmpty(confirmCodeViewModel.verificationCode) || confirmCodeViewModel.timerExpired) {
                        confirmAccountContentFragment.submitVerificationCode();
                        return;
                    } else {
                        confirmAccountContentFragment.navigateNext();
                        return;
                    }
                }
                // Reached for any code that is not five characters long, including an empty field.
                String string = confirmAccountContentFragment.getResources().getString(R.string.enter_whole_code);
                NullChecks.checkNotNullExpressionValue(string, "resources.getString(R.string.enter_whole_code)");
                FragmentExtensionKt.showToast$default(confirmAccountContentFragment, string, 0, 2);
                return;
            }
            ConfirmAccountContentFragment confirmAccountContentFragment2 = this.fragment;
            NullChecks.checkNotNullParameter(confirmAccountContentFragment2, "this$0");
            ConfirmBinding confirmBinding2 = confirmAccountContentFragment2.binding;
            NullChecks.checkNotNull(confirmBinding2);
            CharSequence text2 = confirmBinding2.remainTime.getText();
            NullChecks.checkNotNullExpressionValue(text2, "binding.remainTime.text");
            // Acts only when the countdown text is blank after trimming, so a click while time
            // remains does nothing.
            if (TextUtils.isEmpty(StringExtensions.trim(text2))) {
                ConfirmBinding confirmBinding3 = confirmAccountContentFragment2.binding;
                NullChecks.checkNotNull(confirmBinding3);
                confirmBinding3.codeInput.setText("");
                // Clearing the stored code means the next confirm click with five characters takes
                // the submitVerificationCode path above.
                confirmAccountContentFragment2.getConfirmCodeViewModel().verificationCode = "";
                ConfirmBinding confirmBinding4 = confirmAccountContentFragment2.binding;
                NullChecks.checkNotNull(confirmBinding4);
                // Makes the input focusable by key and by touch so a new code can be typed.
                confirmBinding4.codeInput.setFocusable(true);
                ConfirmBinding confirmBinding5 = confirmAccountContentFragment2.binding;
                NullChecks.checkNotNull(confirmBinding5);
                confirmBinding5.codeInput.setFocusableInTouchMode(true);
                SourceType sourceType = confirmAccountContentFragment2.getSourceType();
                // FORGET_PASS and CHANGE_PASSWORD both go through the forget-password view model
                // and SIGN_UP through the sign-up one; source types other than these and
                // CHANGE_USERNAME do nothing.
                switch (sourceType) {
                    case FORGET_PASS:
                        confirmAccountContentFragment2.getForgetPasswordViewModel().canResendCode(confirmAccountContentFragment2.getUsername());
                        break;
                    case SIGN_UP:
                        ((SignUpViewModel) confirmAccountContentFragment2.signUpViewModelProvider.getValue()).canResendCode(confirmAccountContentFragment2.getUsername());
                        break;
                    case CHANGE_PASSWORD:
                        confirmAccountContentFragment2.getForgetPasswordViewModel().canResendCode(confirmAccountContentFragment2.getUsername());
                        break;
                    case CHANGE_USERNAME:
                        // A new code for a username change needs the password. With an empty
                        // password the user is told to request the code again and is sent back up
                        // the auth navigation graph.
                        if (confirmAccountContentFragment2.getPassword().length() > 0) {
                            // A username that passes the email check goes into the fourth
                            // constructor argument and any other into the third; apart from that,
                            // the arguments differ only in the trailing number.
                            if (FragmentExtensionKt.isEmailValid(confirmAccountContentFragment2.getUsername())) {
                                confirmAccountContentFragment2.getConfirmCodeViewModel().verifyChange(new VerifyChangeModel(confirmAccountContentFragment2.getPassword(), false, null, confirmAccountContentFragment2.getUsername(), 6, null));
                                break;
                            }
                            confirmAccountContentFragment2.getConfirmCodeViewModel().verifyChange(new VerifyChangeModel(confirmAccountContentFragment2.getPassword(), false, confirmAccountContentFragment2.getUsername(), null, 10, null));
                            break;
                        }
                        String string2 = confirmAccountContentFragment2.getResources().getString(R.string.send_code_again_text);
                        NullChecks.checkNotNullExpressionValue(string2, "resources.getString(R.string.send_code_again_text)");
                        FragmentExtensionKt.showToast$default(confirmAccountContentFragment2, string2, 0, 2);
                        NavControllerFinder.find(confirmAccountContentFragment2.requireView(), R.id.navigation_auth).navigateUp();
                        break;
                    default:
                        break;
                }
            }
            return;
        }
        ConfirmAccountContentFragment confirmAccountContentFragment3 = this.fragment;
        NullChecks.checkNotNullParameter(confirmAccountContentFragment3, "this$0");
        // Action 0 navigates up from the controller found for the fragment.
        BitmapUtils.findController(confirmAccountContentFragment3).navigateUp();
    }
}
