/*
 * Handles clicks from two controls of the change-username fragment, selected by the action code
 * given to the constructor. Action 0 checks the identifier field as an email or a mobile number,
 * depending on the login source type in the fragment arguments, and always runs the password check
 * too. It then copies both texts into the profile view model, builds a VerifyChangeModel and
 * either passes it to verifyChange or reports the identifier as not accepted. Any other action
 * toggles the password field's text type between 0 and 1, swapping its icon and content
 * description.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.profile.ChangeUsernameContentFragment;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import java.util.Locale;
import java.util.Objects;

public final class ChangeUsernameClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeUsernameContentFragment fragment;

    /**
     * i picks the branch in onClick: 0 runs the identifier and password submission, and any other
     * value runs the password visibility toggle.
     */
    public ChangeUsernameClickListener(ChangeUsernameContentFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChangeUsernameContentFragment this$0 = this.fragment;
        switch (i) {
            case 0: {
                // A missing argument, or one that is not a SourceType, becomes null, and null
                // falls into the mobile-number branch.
                Object obj = this$0.requireArguments().get("BUNDLE_KEY_LOGIN_TYPE");
                SourceType sourceType = obj instanceof SourceType ? (SourceType) obj : null;
                if (sourceType == SourceType.EMAIL) {
                    // The text is trimmed before the check, so input made only of spaces counts as
                    // empty and shows the error.
                    String obj2 = StringsKt.trim(this$0.binding.identifierInput.getText()).toString();
                    boolean z2;
                    if (TextUtils.isEmpty(obj2)) {
                        SolveNoEditText solveNoEditText = this$0.binding.identifierInput;
                        String string = this$0.getResources().getString(2131952364);
                        solveNoEditText.showError(string);
                        // The password is still validated so that its field shows its own error in
                        // the same click, but the result is discarded because the identifier has
                        // already failed.
                        this$0.validatePassword();
                        z2 = false;
                    } else if (FragmentExtensionKt.isEmailValid(obj2)) {
                        this$0.binding.identifierInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                        // Once the email is valid, the password check alone decides whether the
                        // submission continues.
                        z2 = this$0.validatePassword();
                    } else {
                        SolveNoEditText solveNoEditText = this$0.binding.identifierInput;
                        String string = this$0.getResources().getString(2131952364);
                        solveNoEditText.showError(string);
                        this$0.validatePassword();
                        z2 = false;
                    }
                    // Stops when either field failed; both fields have already updated their error
                    // state.
                    if (!z2) {
                        return;
                    }
                } else {
                    String obj3 = StringsKt.trim(this$0.binding.identifierInput.getText()).toString();
                    boolean z2;
                    // Mirrors the email branch but uses isMobileNumberValid and its own error
                    // string for both the empty and the invalid cases.
                    if (TextUtils.isEmpty(obj3)) {
                        SolveNoEditText solveNoEditText2 = this$0.binding.identifierInput;
                        String string2 = this$0.getResources().getString(2131952365);
                        solveNoEditText2.showError(string2);
                        this$0.validatePassword();
                        z2 = false;
                    } else if (FragmentExtensionKt.isMobileNumberValid(obj3)) {
                        this$0.binding.identifierInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                        z2 = this$0.validatePassword();
                    } else {
                        SolveNoEditText solveNoEditText2 = this$0.binding.identifierInput;
                        String string2 = this$0.getResources().getString(2131952365);
                        solveNoEditText2.showError(string2);
                        this$0.validatePassword();
                        z2 = false;
                    }
                    if (!z2) {
                        return;
                    }
                }
                // Defaults to false when the argument is absent, and is passed unchanged into
                // VerifyChangeModel.
                boolean z3 = this$0.requireArguments().getBoolean("BUNDLE_KEY_NEW_IDENTIFIER", false);
                ProfileRecyclerViewModel W0 = this$0.getProfileViewModel();
                String text = this$0.binding.identifierInput.getText();
                Objects.requireNonNull(W0);
                // The raw identifier text is stored in draftFirstName and then read back and
                // trimmed; the password goes through draftLastName the same way.
                W0.draftFirstName = text;
                String obj4 = StringsKt.trim(this$0.getProfileViewModel().draftFirstName).toString();
                ProfileRecyclerViewModel W02 = this$0.getProfileViewModel();
                String text2 = this$0.binding.passwordInput.getText();
                Objects.requireNonNull(W02);
                W02.draftLastName = text2;
                String obj5 = StringsKt.trim(this$0.getProfileViewModel().draftLastName).toString();
                VerifyChangeModel verifyChangeModel;
                if (sourceType == SourceType.EMAIL) {
                    String lowerCase = obj4.toLowerCase(Locale.ROOT);
                    // An email fills the fourth argument and leaves the third null; a mobile
                    // number fills the third and leaves the fourth null.
                    verifyChangeModel = new VerifyChangeModel(obj5, z3, null, lowerCase);
                } else {
                    verifyChangeModel = new VerifyChangeModel(obj5, z3, obj4, null);
                }
                // The checker sees the trimmed identifier before any lower-casing, so for email it
                // tests the case the user typed.
                if (this$0.getIdentifierChecker().accepts(obj4)) {
                    ProfileRecyclerViewModel W03 = this$0.getProfileViewModel();
                    Objects.requireNonNull(W03);
                    W03.verifyChange(verifyChangeModel);
                } else {
                    this$0.onIdentifierNotAccepted(obj4);
                }
                return;
            }
            default: {
                // Type 0 switches to 1 with drawable 2131231032 and the description "Show
                // password"; any other type switches back to 0 with drawable 2131231033.
                if (this$0.binding.passwordInput.getTextType() == 0) {
                    Drawable drawable2 = ContextCompat.getDrawable(this$0.requireContext(), 2131231032);
                    // getDrawable can return null, and then the icon is left as it was while the
                    // text type still toggles.
                    if (drawable2 != null) {
                        this$0.binding.passwordInput.setSecondaryIcon(drawable2);
                    }
                    this$0.binding.passwordInput.applyTextType(1);
                    this$0.binding.passwordInput.setLeftSideIconContentDescription("Show password");
                    return;
                }
                Drawable drawable3 = ContextCompat.getDrawable(this$0.requireContext(), 2131231033);
                if (drawable3 != null) {
                    this$0.binding.passwordInput.setSecondaryIcon(drawable3);
                }
                this$0.binding.passwordInput.applyTextType(0);
                this$0.binding.passwordInput.setLeftSideIconContentDescription("Hide password");
                return;
            }
        }
    }
}
