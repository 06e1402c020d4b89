package unnamed;

import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Sentry set-up of the application: kind 0 configures the SDK options, kind 1 puts the signed-in
 * user on the scope.
 */
public final class SentryConfigurator implements Sentry.OptionsConfiguration<SentryAndroidOptions>, ScopeCallback {
    public final SentryProxy sentryProxy;
    public final int kind;

    public SentryConfigurator(SentryProxy sentryProxy, int kind) {
        this.sentryProxy = sentryProxy;
        this.kind = kind;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        // No DSN ships with this tree (like the AppMetrica key, it is a placeholder), and an empty
        // DSN leaves the SDK disabled: nothing is sent.
        options.setDsn("");
    }

    @Override
    public void run(Scope scope) {
        scope.setUser(sentryProxy.getUser());
    }
}
