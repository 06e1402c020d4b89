/*
 * Adds InviteDetailFragment to a LoginActivity and presses its share and copy buttons.
 * inviteScreen writes the token and user id into shared preferences before the activity and
 * fragment are created, since the link is built from the id. It commits the fragment synchronously
 * so its binding exists at once. Share is checked through the chooser intent the shadow activity
 * records, and copy through the system clipboard.
 */
package ir.solveno.asrclient.view.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPreferences;

/** Invite friends: share sends the invite message with the referral link of the signed-in user (their id, never their token); copy puts the link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class InviteDetailFragmentTest {

    private LoginActivity activity;

    private InviteDetailFragment inviteScreen() {
        UserPreferences user = new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication()));
        user.setToken("token-81");
        // The id and the token differ, so the expected link proves that the id, not the token, is
        // its referrer code.
        user.preferences.put("PREFERENCE_USER_ID", "user-81");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        InviteDetailFragment fragment = new InviteDetailFragment();
        // commitNow runs the transaction at once, so the fragment's view and binding are ready
        // when the test clicks.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void shareSendsTheMessageWithTheReferralLink() {
        InviteDetailFragment fragment = inviteScreen();
        fragment.binding.btnShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser; the actual ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(fragment.binding.txtReferMessage.getText().toString()));
        // The text is the on-screen message, then a newline, then the referral link carrying the
        // user id.
        assertTrue(text, text.endsWith("\nhttps://app.example/refer/?referrer_code=user-81"));
    }

    @Test
    public void copyPutsTheReferralLinkOnTheClipboard() {
        inviteScreen().binding.copyCoupon.performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.example/refer/?referrer_code=user-81", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
