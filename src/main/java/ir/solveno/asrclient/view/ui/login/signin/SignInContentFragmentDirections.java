/*
 * Gives the two navigation actions that leave the sign-in screen, to forgot password and to
 * register, as NavDirections with no arguments.
 */
package ir.solveno.asrclient.view.ui.login.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.solveno.asrclient.R;

/**
 * Safe-args directions of the sign-in destination (nav_login).
 */
public class SignInContentFragmentDirections {
    /**
     * Private: only the static factories are used.
     */
    private SignInContentFragmentDirections() {
    }

    @NonNull
    public static NavDirections signInToForgotPassword() {
        // Action-only directions carry just the action id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.signInToForgotPassword);
    }

    @NonNull
    public static NavDirections signInToRegister() {
        return new ActionOnlyNavDirections(R.id.signInToRegister);
    }
}
