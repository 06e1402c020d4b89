package ir.solveno.asrclient.view.ui.login.signup;

import static org.junit.Assert.assertEquals;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.current;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.webview.WebViewDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Terms page during registration: the terms link of the personal-data form opens the page in the app's web view; back on the form each field holds its own text. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTermsLinkTest {

    @Test
    public void termsLinkOpensTheTermsPageInTheWebView() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_USER_NAME", "09120000071");
        // Navigating straight to the form with a user-name argument skips the sign-up and code
        // screens.
        nav.navigate(R.id.personalDataContentFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        PersonalDataContentFragment form = (PersonalDataContentFragment) current(activity);
        form.binding.firstNameEditText.setText("Sara");
        form.binding.lastNameEditText.setText("Ahmadi");
        form.binding.passwordEditText.setText("secret71");

        Spanned law = (Spanned) form.binding.signLaw.getText();
        // The terms text is a Spanned whose first ClickableSpan is the link; calling its onClick
        // stands in for a tap on that span.
        ClickableSpan[] links = law.getSpans(0, law.length(), ClickableSpan.class);
        links[0].onClick(form.binding.signLaw);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.webViewContentFragment, nav.getCurrentDestination().getId());
        // The page is the first child fragment of the current destination fragment.
        WebViewDetailFragment page = (WebViewDetailFragment) current(activity).getChildFragmentManager().getFragments().get(0);
        Bundle pageArgs = nav.getBackStackEntry(R.id.webViewContentFragment).getArguments();
        // The title argument must equal this Unicode-escaped string.
        assertEquals("\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646", pageArgs.getString("BUNDLE_KEY_TITLE"));
        // The web view must have loaded exactly the URL passed in the url argument.
        assertEquals(pageArgs.getString("url"),
                shadowOf(page.binding.webView).getLastLoadedUrl());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalDataContentFragment back = (PersonalDataContentFragment) current(activity);
        // Joining the four texts with '|' lets one comparison check them all. The confirmation
        // field was never filled and must stay empty, which shows that no text moved into another
        // field when the form came back.
        assertEquals("Sara|Ahmadi|secret71|", back.binding.firstNameEditText.getText() + "|" + back.binding.lastNameEditText.getText()
                + "|" + back.binding.passwordEditText.getText() + "|" + back.binding.passwordConfirmEditText.getText());
    }
}
