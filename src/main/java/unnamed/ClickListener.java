/*
 * Handles three click actions on the personal-data sign-up screen, picking one by the clickType
 * set at construction. Type 0 checks the terms box and the name fields, then starts one of two
 * sign-up coroutines in the view model's scope. Type 1 and every other type flip the password or
 * the confirmation field between text types 0 and 1, swapping its icon and content description.
 * Each step reads the fragment's binding afresh, and a null binding makes Intrinsics.checkNotNull
 * throw a NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.login.signup.PersonalDataContentFragment;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel;

import java.util.Objects;

public final /* synthetic */ class ClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit action, 1 the password toggle, and any other value the confirmation
     * toggle.
     */
    public final /* synthetic */ int clickType;

    public final /* synthetic */ PersonalDataContentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Becomes true only when the first name is non-blank and validateLastName returns true, so
        // an empty first name blocks submission even when the last name passes.
        boolean z = false;
        switch (this.clickType) {
            case 0:
                PersonalDataContentFragment personalDataContentFragment = this.fragment;
                int i = PersonalDataContentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(personalDataContentFragment, "this$0");
                PersonalDataBinding personalDataBinding = personalDataContentFragment.binding;
                Intrinsics.checkNotNull(personalDataBinding);
                // An unchecked terms box skips all field validation and only shows a toast with
                // duration 1, which is Toast.LENGTH_LONG.
                if (personalDataBinding.termsCheckBox.isChecked()) {
                    PersonalDataBinding personalDataBinding2 = personalDataContentFragment.binding;
                    Intrinsics.checkNotNull(personalDataBinding2);
                    // The first name is trimmed before the emptiness check, so a value of only
                    // spaces such as "  " counts as empty.
                    if (TextUtils.isEmpty(StringsKt.trim(personalDataBinding2.firstNameEditText.getText()).toString())) {
                        PersonalDataBinding personalDataBinding3 = personalDataContentFragment.binding;
                        Intrinsics.checkNotNull(personalDataBinding3);
                        SolveNoEditText solveNoEditText = personalDataBinding3.firstNameEditText;
                        String string = personalDataContentFragment.getResources().getString(2131951822);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…g.error_first_name_empty)");
                        solveNoEditText.showError(string);
                        // The last name is still validated on this path so it is checked in the
                        // same click, but its result is discarded because submission is already
                        // blocked.
                        personalDataContentFragment.validateLastName();
                    } else {
                        PersonalDataBinding personalDataBinding4 = personalDataContentFragment.binding;
                        Intrinsics.checkNotNull(personalDataBinding4);
                        // The first field is reset before last-name validation, so its state is
                        // current even when the last name fails.
                        personalDataBinding4.firstNameEditText.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
                        z = personalDataContentFragment.validateLastName();
                    }
                    if (z) {
                        PersonalDataViewModel personalDataViewModel = personalDataContentFragment.getPersonalDataViewModel();
                        String str = personalDataContentFragment.username;
                        // An unset username throws UninitializedPropertyAccessException before any
                        // field is read, so no coroutine starts.
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("username");
                            throw null;
                        }
                        // The username and all three field values go through the same trim call
                        // and toString before being sent.
                        String obj = StringsKt.trim(str).toString();
                        PersonalDataBinding personalDataBinding5 = personalDataContentFragment.binding;
                        Intrinsics.checkNotNull(personalDataBinding5);
                        String obj2 = StringsKt.trim(personalDataBinding5.firstNameEditText.getText()).toString();
                        PersonalDataBinding personalDataBinding6 = personalDataContentFragment.binding;
                        Intrinsics.checkNotNull(personalDataBinding6);
                        String obj3 = StringsKt.trim(personalDataBinding6.lastNameEditText.getText()).toString();
                        PersonalDataBinding personalDataBinding7 = personalDataContentFragment.binding;
                        Intrinsics.checkNotNull(personalDataBinding7);
                        String obj4 = StringsKt.trim(personalDataBinding7.passwordEditText.getText()).toString();
                        Objects.requireNonNull(personalDataViewModel);
                        Intrinsics.checkNotNullParameter(obj, "username");
                        Intrinsics.checkNotNullParameter(obj2, "firstname");
                        Intrinsics.checkNotNullParameter(obj3, "lastname");
                        Intrinsics.checkNotNullParameter(obj4, "password");
                        // Only the username decides the sign-up path. If it passes isEmailValid,
                        // SignUpCoroutine runs; otherwise SignUpWithoutUsernameCoroutine runs.
                        // Both get the same four values in the same order through the same launch
                        // call.
                        if (FragmentExtensionKt.isEmailValid(obj)) {
                            // The coroutine starts with an empty context and default start mode in
                            // the view model's scope, so it is cancelled with that scope, and the
                            // click handler returns at once.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(personalDataViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpCoroutine(personalDataViewModel, obj, obj2, obj3, obj4, null));
                            return;
                        } else {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(personalDataViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpWithoutUsernameCoroutine(personalDataViewModel, obj, obj2, obj3, obj4, null));
                            return;
                        }
                    } else {
                        // Any failed name check ends the click with no request sent and no further
                        // feedback here.
                        return;
                    }
                } else {
                    Toast.makeText(personalDataContentFragment.requireContext(), personalDataContentFragment.getResources().getString(2131951873), 1).show();
                    return;
                }
            case 1:
                PersonalDataContentFragment personalDataContentFragment2 = this.fragment;
                int i2 = PersonalDataContentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(personalDataContentFragment2, "this$0");
                PersonalDataBinding personalDataBinding8 = personalDataContentFragment2.binding;
                Intrinsics.checkNotNull(personalDataBinding8);
                // For example, text type 0 loads the first icon resource, switches the field to
                // type 1 and sets the description "Show password". The next click sees 1, loads
                // the second icon, switches back to 0 and sets "Hide password".
                if (personalDataBinding8.passwordEditText.getTextType() == 0) {
                    Drawable drawable = ContextCompat.getDrawable(personalDataContentFragment2.requireContext(), 2131231032);
                    // A null drawable leaves the current icon in place, but the text type and
                    // description still change.
                    if (drawable != null) {
                        PersonalDataBinding personalDataBinding9 = personalDataContentFragment2.binding;
                        Intrinsics.checkNotNull(personalDataBinding9);
                        personalDataBinding9.passwordEditText.setSecondaryIcon(drawable);
                    }
                    PersonalDataBinding personalDataBinding10 = personalDataContentFragment2.binding;
                    Intrinsics.checkNotNull(personalDataBinding10);
                    personalDataBinding10.passwordEditText.applyTextType(1);
                    PersonalDataBinding personalDataBinding11 = personalDataContentFragment2.binding;
                    Intrinsics.checkNotNull(personalDataBinding11);
                    personalDataBinding11.passwordEditText.setLeftSideIconContentDescription("Show password");
                    return;
                }
                // This branch is reached for any text type other than 0, so an unexpected value is
                // also switched to 0.
                Drawable drawable2 = ContextCompat.getDrawable(personalDataContentFragment2.requireContext(), 2131231033);
                if (drawable2 != null) {
                    PersonalDataBinding personalDataBinding12 = personalDataContentFragment2.binding;
                    Intrinsics.checkNotNull(personalDataBinding12);
                    personalDataBinding12.passwordEditText.setSecondaryIcon(drawable2);
                }
                PersonalDataBinding personalDataBinding13 = personalDataContentFragment2.binding;
                Intrinsics.checkNotNull(personalDataBinding13);
                personalDataBinding13.passwordEditText.applyTextType(0);
                PersonalDataBinding personalDataBinding14 = personalDataContentFragment2.binding;
                Intrinsics.checkNotNull(personalDataBinding14);
                personalDataBinding14.passwordEditText.setLeftSideIconContentDescription("Hide password");
                return;
            default:
                // Any clickType other than 0 and 1, for example 2, lands here and toggles the
                // confirmation field just as case 1 toggles the password field, with its own
                // descriptions.
                PersonalDataContentFragment personalDataContentFragment3 = this.fragment;
                int i3 = PersonalDataContentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(personalDataContentFragment3, "this$0");
                PersonalDataBinding personalDataBinding15 = personalDataContentFragment3.binding;
                Intrinsics.checkNotNull(personalDataBinding15);
                // Uses the same two icon resources and the same 0/1 flip as the password toggle,
                // so the two fields toggle independently.
                if (personalDataBinding15.passwordConfirmEditText.getTextType() == 0) {
                    Drawable drawable3 = ContextCompat.getDrawable(personalDataContentFragment3.requireContext(), 2131231032);
                    if (drawable3 != null) {
                        PersonalDataBinding personalDataBinding16 = personalDataContentFragment3.binding;
                        Intrinsics.checkNotNull(personalDataBinding16);
                        personalDataBinding16.passwordConfirmEditText.setSecondaryIcon(drawable3);
                    }
                    PersonalDataBinding personalDataBinding17 = personalDataContentFragment3.binding;
                    Intrinsics.checkNotNull(personalDataBinding17);
                    personalDataBinding17.passwordConfirmEditText.applyTextType(1);
                    PersonalDataBinding personalDataBinding18 = personalDataContentFragment3.binding;
                    Intrinsics.checkNotNull(personalDataBinding18);
                    personalDataBinding18.passwordConfirmEditText.setLeftSideIconContentDescription("Show confirmation");
                    return;
                }
                Drawable drawable4 = ContextCompat.getDrawable(personalDataContentFragment3.requireContext(), 2131231033);
                if (drawable4 != null) {
                    PersonalDataBinding personalDataBinding19 = personalDataContentFragment3.binding;
                    Intrinsics.checkNotNull(personalDataBinding19);
                    personalDataBinding19.passwordConfirmEditText.setSecondaryIcon(drawable4);
                }
                PersonalDataBinding personalDataBinding20 = personalDataContentFragment3.binding;
                Intrinsics.checkNotNull(personalDataBinding20);
                personalDataBinding20.passwordConfirmEditText.applyTextType(0);
                PersonalDataBinding personalDataBinding21 = personalDataContentFragment3.binding;
                Intrinsics.checkNotNull(personalDataBinding21);
                personalDataBinding21.passwordConfirmEditText.setLeftSideIconContentDescription("Hide confirmation");
                return;
        }
    }

    /**
     * The int chooses the action in onClick. The fragment is not checked here; a null fragment
     * fails only at click time, in checkNotNullParameter.
     */
    public /* synthetic */ ClickListener(PersonalDataContentFragment personalDataContentFragment, int i) {
        this.clickType = i;
        this.fragment = personalDataContentFragment;
    }
}
