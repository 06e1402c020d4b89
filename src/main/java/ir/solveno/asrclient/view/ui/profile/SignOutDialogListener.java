package ir.solveno.asrclient.view.ui.profile;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import unnamed.AuthManager;
import unnamed.AuthRebirthContinuation;
import unnamed.DialogClickListener;
import unnamed.qs1;
import unnamed.r61;

/**
 * Confirmation dialog for signing out of the profile screen. Both buttons log a click breadcrumb
 * and an analytics event, and only commit goes on to sign out.
 */
public final class
SignOutDialogListener implements DialogClickListener
{
    public final ProfileRecyclerFragment fragment;

    public
    SignOutDialogListener(ProfileRecyclerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void
    onDismiss(String tag)
    {
        Sentry.addBreadcrumb("CLICK_EVENT", r61.j("click_on_", "profile_signOut_dialog_dismiss"));
        YandexMetrica.reportEvent(r61.j("click_on_", "profile_signOut_dialog_dismiss"));
    }

    @Override
    public void
    onCommit(String tag)
    {
        Sentry.addBreadcrumb("CLICK_EVENT", r61.j("click_on_", "profile_signOut_dialog_commit"));
        YandexMetrica.reportEvent(r61.j("click_on_", "profile_signOut_dialog_commit"));

        // The events above are reported before this check, so the commit click is still recorded
        // when the manager is absent.
        AuthManager authManager = fragment.authManager;
        if (authManager == null) {
            r61.l("authManager");
            throw null;
        }

        qs1.I(null, new AuthRebirthContinuation(authManager, null), 1, null);
    }
}
