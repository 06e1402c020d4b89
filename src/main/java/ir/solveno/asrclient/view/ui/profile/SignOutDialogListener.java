/*
 * Reacts to the two buttons of the sign-out confirmation dialog. Each button records a Sentry
 * breadcrumb and a Yandex Metrica event for the click, and committing also runs the auth manager's
 * rebirth routine. The tag argument is not read.
 */
package ir.solveno.asrclient.view.ui.profile;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import unnamed.AuthManager;
import unnamed.AuthRebirthContinuationKt;
import unnamed.TagListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class
SignOutDialogListener implements TagListener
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
        Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "profile_signOut_dialog_dismiss"));
        YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "profile_signOut_dialog_dismiss"));
    }

    @Override
    public void
    onCommit(String tag)
    {
        Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "profile_signOut_dialog_commit"));
        YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "profile_signOut_dialog_commit"));

        // The fragment's layoutFactory field holds the AuthManager; null means it was never set
        // and is reported as an uninitialized property.
        AuthManager authManager = fragment.layoutFactory;
        if (authManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authManager");
            throw null;
        }

        try {
            // runBlocking holds the calling thread until triggerRebirth completes. If the thread
            // is interrupted, the interrupt flag is restored and the method returns without
            // rethrowing.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AuthRebirthContinuationKt.triggerRebirth(authManager, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
