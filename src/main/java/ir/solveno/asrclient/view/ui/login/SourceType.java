/*
 * Names the login-flow sources; @Keep keeps these constant names through code shrinking.
 */
package ir.solveno.asrclient.view.ui.login;

import androidx.annotation.Keep;

@Keep
public enum SourceType {
    FORGET_PASS,
    SIGN_UP,
    EMAIL,
    MOBILE_NUMBER,
    CHANGE_PASSWORD,
    CHANGE_USERNAME
}
