/*
 * Static helpers that take a Fragment or plain text and either test the text against regular
 * expressions or build dialogs and snackbar-style messages. Each validator compiles its pattern on
 * every call and returns the match result. getPasswordErrorMessage checks an ordered list of rules
 * and returns the message of the first one that fails. The message helpers funnel down to
 * showToast$default, which fills in the duration default and calls showToast; showToast builds a
 * CustomSnackbar through buildSnackbar and shows it. The dialog builders return a Dialog without
 * showing it, so callers must call show() themselves.
 */
package ir.solveno.asrclient.utils.extension;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ir.solveno.asrclient.R;

import unnamed.ButtonClickListener;
import unnamed.CustomSnackbar;
import unnamed.DismissClickListener;
import unnamed.TagListener;

public final class FragmentExtensionKt {
    /**
     * Throws on a null target; otherwise returns the same result as isValidEmailAddress.
     */
    public static final boolean isEmailValid(@NotNull CharSequence target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return isValidEmailAddress(target);
    }

    /**
     * Throws on a null target; otherwise returns the same result as isValidMobileNumber.
     */
    public static final boolean isMobileNumberValid(@NotNull CharSequence target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return isValidMobileNumber(target);
    }

    /**
     * Returns the message of the first password rule that is not met, or an empty string.
     */
    public static final String getPasswordErrorMessage(Fragment fragment, CharSequence password) {
        String string;
        Intrinsics.checkNotNullParameter(password, "password");
        // The digit and letter patterns each repeat the eight-character and no-whitespace
        // conditions, so a later rule is reached only when the earlier rules hold.
        Pattern pattern = Pattern.compile("^.{8,}$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Pattern pattern2 = Pattern.compile("^(?=.*[0-9])(?=\\S+$).{8,}$");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
        Pattern pattern3 = Pattern.compile("^(?=.*[a-zA-Z])(?=\\S+$).{8,}$");
        Intrinsics.checkNotNullExpressionValue(pattern3, "compile(pattern)");
        // The first failing rule decides the message: "abc defgh" stops at the space check,
        // "abcdefg" (7 chars) fails the length pattern, "abcdefgh" fails the digit pattern,
        // "12345678" fails the letter pattern, and "abcd1234" gets the empty result. Taken
        // together, the checks give an empty result for exactly the inputs that
        // isPasswordValidSimplified accepts.
        if (StringsKt.contains(password, " ", false)) {
            // Messages come from the fragment's Resources, so the fragment must be attached to a
            // context whenever a rule fails.
            string = fragment.getResources().getString(2131952274);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\t\tresources.getString(\u2026.space_is_not_allowed)\n\t}");
        } else if (!pattern.matcher(password).matches()) {
            string = fragment.getResources().getString(2131952159);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\t\tresources.getString(\u2026ring.not_enough_chars)\n\t}");
        } else if (!pattern2.matcher(password).matches()) {
            string = fragment.getResources().getString(2131952151);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\t\tresources.getString(R.string.no_digit_char)\n\t}");
        } else if (!pattern3.matcher(password).matches()) {
            string = fragment.getResources().getString(2131952152);
            Intrinsics.checkNotNullExpressionValue(string, "{\n\t\tresources.getString(\u2026tring.no_english_char)\n\t}");
        } else {
            // An empty string means every rule passed, so callers test for emptiness, not for
            // null.
            string = "";
        }
        return string;
    }

    /**
     * Builds a dialog with a title, a description and two optional buttons but does not show it;
     * the caller must call show() on the result. title may be null and desc must not be.
     */
    public static final Dialog showDialogWithButtons(Fragment fragment, String title, String desc, String secondButtonText, String firstButtonText, String tag, TagListener dialogClickListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The window feature is requested before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // getWindow may return null, so the background color is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), 2131100346)));
        }
        dialog.setContentView(2131558451);
        // A view may be missing from the layout, so each lookup is null-checked before its text is
        // set.
        TextView textView = (TextView) dialog.findViewById(R.id.title);
        TextView textView2 = (TextView) dialog.findViewById(2131362011);
        if (textView != null) {
            textView.setText(title);
        }
        if (textView2 != null) {
            textView2.setText(desc);
        }
        TextView textView3 = (TextView) dialog.findViewById(2131362027);
        if (textView3 != null) {
            textView3.setText(secondButtonText);
        }
        // A label that is empty or only whitespace sets that button view to visibility 4.
        if (StringsKt.isBlank(secondButtonText) && textView3 != null) {
            textView3.setVisibility(4);
        }
        TextView textView4 = (TextView) dialog.findViewById(2131361975);
        if (textView4 != null) {
            textView4.setText(firstButtonText);
        }
        if (StringsKt.isBlank(firstButtonText)) {
            textView4.setVisibility(4);
        }
        // Click handling is set up only when a listener is given. Each button gets a
        // DismissClickListener built from the dialog, the caller's listener and the tag; only the
        // last argument differs, 0 for the first-button view and 1 for the second.
        if (dialogClickListener != null) {
            if (textView4 != null) {
                textView4.setOnClickListener(new DismissClickListener(dialog, dialogClickListener, tag, 0));
            }
            if (textView3 != null) {
                textView3.setOnClickListener(new DismissClickListener(dialog, dialogClickListener, tag, 1));
            }
        }
        return dialog;
    }

    /**
     * Builds a snackbar with no button text, an empty tag and no listener, so the binder hides the
     * action button. buildSnackbar sets duration -1 because there is no button, and this method
     * replaces it with the caller's value before show().
     */
    public static final void showToast(@NotNull final Fragment fragment, @NotNull String content, int duration) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        final CustomSnackbar buildSnackbar = buildSnackbar(fragment, content, null, "", null);
        buildSnackbar.duration = duration;
        buildSnackbar.show();
    }

    /**
     * i2 is a bit mask of the parameters the caller left out, and bit 2 marks the duration, which
     * then becomes 0. For example, mask 2 with i = 5 shows with duration 0, while mask 0 keeps 5.
     * str has no default.
     */
    public static void showToast$default(final Fragment fragment, String str, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        showToast(fragment, str, i);
    }

    /**
     * showDialogWithButtons with the button texts in layout order: the first button dismisses,
     * the second commits.
     */
    public static final Dialog createDialog(Fragment fragment, String title, String desc, String firstButtonText, String secondButtonText, String tag, TagListener dialogClickListener) {
        // Only the parameter order differs from showDialogWithButtons: each button text goes to
        // the parameter of the same name, so firstButtonText labels the view wired with index 0
        // and secondButtonText the one wired with index 1.
        return showDialogWithButtons(fragment, title, desc, secondButtonText, firstButtonText, tag, dialogClickListener);
    }

    /**
     * This overload, showToastDefault, showToastWithDefaults and showMessage all pass their
     * arguments unchanged to showToast$default, so all of them follow its mask rule.
     */
    public static final void showToast(final Fragment fragment, String str, int i, int i2) {
        showToast$default(fragment, str, i, i2);
    }

    public static final void showToastDefault(final Fragment fragment, String str, int i, int i2) {
        showToast$default(fragment, str, i, i2);
    }

    public static final void showToastWithDefaults(final Fragment fragment, String str, int i, int i2) {
        showToast$default(fragment, str, i, i2);
    }

    public static final void showMessage(final Fragment fragment, String str, int i, int i2) {
        showToast$default(fragment, str, i, i2);
    }

    /**
     * Same as the three-argument showToast, with no mask handling.
     */
    public static final void showSnackbar(@NotNull final Fragment fragment, @NotNull String content, int duration) {
        showToast(fragment, content, duration);
    }

    /**
     * Passes to showToast$default, so mask bit 2 again sets the duration to 0.
     */
    public static void showSnackbar$default(final Fragment fragment, String str, int i, int i2) {
        showToast$default(fragment, str, i, i2);
    }

    /**
     * Returns the snackbar without showing it; the caller must call show().
     */
    public static final CustomSnackbar showActionSnackbar(final Fragment fragment, final String desc, final String buttonText, final String tag, final TagListener listener) {
        return buildSnackbar(fragment, desc, buttonText, tag, listener);
    }

    /**
     * Creates a CustomSnackbar for the fragment's activity, inflates its custom layout and stores
     * a binder that fills the view later; nothing is shown here. requireActivity throws if the
     * fragment has no activity.
     */
    public static final CustomSnackbar buildSnackbar(final Fragment fragment, final String desc, final String buttonText, final String tag, final TagListener listener) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        final CustomSnackbar snackbar = new CustomSnackbar(fragment.requireActivity());
        // Inflating with a temporary LinearLayout as root and attachToRoot false resolves the
        // layout's root parameters against a LinearLayout while leaving the view unattached.
        View inflate = snackbar.inflater.inflate(2131558586, new LinearLayout(snackbar.context), false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(layoutR…arLayout(context), false)");
        snackbar.customView = inflate;
        // isEmpty treats both null and "" as having no button, which gives duration -1, and any
        // other text gives 0. The binder checks only for null, so "" leaves the button visible
        // with empty text while the no-button duration applies.
        if (TextUtils.isEmpty(buttonText)) {
            snackbar.duration = -1;
        } else {
            snackbar.duration = 0;
        }
        // Binds the texts and the button click to the inflated snackbar view
        final class SnackbarViewBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, "it");
                final Button actionButton = (AppCompatButton) view.findViewById(2131361975);
                final TextView descTextView = (AppCompatTextView) view.findViewById(2131361983);
                if (buttonText == null) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(buttonText);
                }
                descTextView.setText(desc);
                // The click listener is set even when the button is hidden, always with index 1
                // and the caller's tag and listener; showToast passes "" and null for those.
                actionButton.setOnClickListener(new ButtonClickListener(listener, tag, 1));

                // Function1 must return a value, so the binder returns Unit.
                return Unit.INSTANCE;
            }

            /**
             * super(1) gives the lambda arity 1, matching the single argument of Function1.
             */
            public SnackbarViewBinder() {
                super(1);
            }
        }
        // The binder is stored, not run, so the captured texts reach the view only when onBindView
        // is invoked.
        snackbar.onBindView = new SnackbarViewBinder();
        return snackbar;
    }

    /**
     * Builds a single-message dialog with the same window setup as showDialogWithButtons and does
     * not show it. The layout must contain the message view, because the lookup result is used
     * without a null check.
     */
    public static final Dialog showMessageDialog(@NotNull Fragment fragment, @NotNull String message) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), 2131100346)));
        }
        dialog.setContentView(2131558467);
        ((TextView) dialog.findViewById(2131362227)).setText(message);

        return dialog;
    }


    @Keep
    public static final boolean isValidEmailAddress(@NotNull CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean matches;
        String pattern = "^\\w+([_.-]\\w+)*@\\w+([_.-]\\w+)*(\\.\\w+)$";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compiled, "nativePattern");
        Intrinsics.checkNotNullParameter(input, "input");
        matches = compiled.matcher(input).matches();
        return matches;
    }

    @Keep
    public static final boolean isValidMobileNumber(@NotNull CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean matches;
        // Accepts exactly 11 ASCII digits that start with 09, such as "09" followed by nine
        // digits. A leading +, spaces or dashes make it fail.
        String pattern = "^09[0-9]{9}$";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compiled, "nativePattern");
        Intrinsics.checkNotNullParameter(input, "input");
        matches = compiled.matcher(input).matches();
        return matches;
    }

    @Keep
    public static final boolean isPasswordValid(@NotNull CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean matches;
        // Requires a lowercase and an uppercase ASCII letter, a digit, no whitespace and at least
        // 8 characters. For example, "Abcdefg1" passes, and "abcdefg1" fails because it has no
        // uppercase letter.
        String pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=\\S+$)(?=.*[0-9]).{8,}$";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compiled, "nativePattern");
        Intrinsics.checkNotNullParameter(input, "input");
        matches = compiled.matcher(input).matches();
        return matches;
    }

    @Keep
    public static final boolean isPasswordValidSimplified(@NotNull CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean matches;
        // Either letter case counts here, so "abcdefg1" passes; "abcdefgh" still fails because it
        // has no digit.
        String pattern = "^(?=.*[a-zA-Z])(?=\\S+$)(?=.*[0-9]).{8,}$";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compiled, "nativePattern");
        Intrinsics.checkNotNullParameter(input, "input");
        matches = compiled.matcher(input).matches();
        return matches;
    }

    @Keep
    public static final boolean isNameValid(@NotNull CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        boolean matches;
        // Accepts one or more characters from U+0600 to U+06FF, the Unicode Arabic block, and
        // nothing else. An empty string, a space between two words, or any ASCII letter or digit
        // makes it fail.
        String pattern = "^[\\u0600-\\u06FF\\u0698\\u067E\\u0686\\u06AF]+$";
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compiled, "nativePattern");
        Intrinsics.checkNotNullParameter(input, "input");
        matches = compiled.matcher(input).matches();
        return matches;
    }
}
