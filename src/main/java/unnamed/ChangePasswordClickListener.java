/*
 * Handles the three buttons of the change-password screen, chosen by the action number fixed at
 * construction. Actions 0 and 1 flip a field between text types 0 and 1 and swap its eye icon.
 * Action 2 checks the password field, then has the fragment check the confirmation field, and only
 * then stores the password on the fragment and starts the change-password task on the view model's
 * scope.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import ir.solveno.asrclient.R;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.login.signin.ChangePasswordContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click listener of ChangePasswordContentFragment: 0 and 1 switch the password and confirmation
 * fields between hidden and shown, 2 checks both fields and sends the new password.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordContentFragment fragment;
    public final int action;

    public ChangePasswordClickListener(ChangePasswordContentFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ChangePasswordBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (action == 0 || action == 1) {
            SolveNoEditText input = action == 0 ? binding.passwordInput : binding.passwordConfirmationInput;
            // The type is flipped and then read back for the icon: type 0 becomes 1 and shows
            // ic_visibility, and type 1 becomes 0 and shows ic_visibility_off.
            input.applyTextType(input.getTextType() == 0 ? 1 : 0);
            input.setSecondaryIcon(ContextCompat.getDrawable(view.getContext(), input.getTextType() == 1 ? R.drawable.ic_visibility : R.drawable.ic_visibility_off));
            return;
        }
        // The text is trimmed first, so a field holding only spaces gets the empty-password error
        // rather than the format one.
        String password = binding.passwordInput.getText().trim();
        if (password.isEmpty()) {
            binding.passwordInput.showError(fragment.getResources().getString(ir.solveno.asrclient.R.string.error_password_empty));
            return;
        }
        if (!FragmentExtensionKt.isPasswordValidSimplified(password)) {
            binding.passwordInput.showError(FragmentExtensionKt.getPasswordErrorMessage(fragment, password));
            return;
        }
        // The field's error look is cleared before the confirmation check, so it stays cleared
        // even when that check fails.
        binding.passwordInput.setBackgroundType(SolveNoEditText.BackgroundType.REGULAR);
        if (!fragment.validatePasswordConfirmation(password)) {
            return;
        }
        fragment.password = password;
        ChangePasswordViewModel viewModel = fragment.getChangePasswordViewModel();
        // Runs on the IO dispatcher inside the view model's scope; the task gets the username kept
        // on the fragment and the trimmed password.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ChangeEmailPasswordTask(viewModel, fragment.username, password, null));
    }
}
