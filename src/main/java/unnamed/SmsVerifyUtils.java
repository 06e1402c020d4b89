/*
 * Gathers several unrelated callback implementations in one class, where some methods branch on a
 * kind fixed at construction. The twelve shared instances KIND_0 to KIND_11 cover kinds 0 to 11.
 * Each instance is meant to be handed to the one interface its kind serves: install-source lookup,
 * a fixed error code, database timeout wrapping, or a cursor read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

public final class SmsVerifyUtils implements SqliteDatabaseHelper.DatabaseOpenCallback, InstallerListener.Callback, AsyncCallback, Sentry.OptionsConfiguration, ConfigProvider {
    public static final SmsVerifyUtils KIND_0 = new SmsVerifyUtils(0);
    public static final SmsVerifyUtils KIND_1 = new SmsVerifyUtils(1);
    public static final SmsVerifyUtils KIND_2 = new SmsVerifyUtils(2);
    public static final SmsVerifyUtils KIND_3 = new SmsVerifyUtils(3);
    public static final SmsVerifyUtils KIND_4 = new SmsVerifyUtils(4);
    public static final SmsVerifyUtils KIND_5 = new SmsVerifyUtils(5);
    public static final SmsVerifyUtils KIND_6 = new SmsVerifyUtils(6);
    public static final SmsVerifyUtils KIND_7 = new SmsVerifyUtils(7);
    public static final SmsVerifyUtils KIND_8 = new SmsVerifyUtils(8);
    public static final SmsVerifyUtils KIND_9 = new SmsVerifyUtils(9);
    public static final SmsVerifyUtils KIND_10 = new SmsVerifyUtils(10);
    public static final SmsVerifyUtils KIND_11 = new SmsVerifyUtils(11);
    /**
     * Selects the branch in getInstallSource, getCode and apply; onSmsTaskFailed and configure
     * behave the same for every kind.
     */
    public final int kind;

    public SmsVerifyUtils(int kind) {
        this.kind = kind;
    }


    @Override
    public void onSmsTaskFailed(Exception exception) {
        // Only the exception message is logged, at debug level; a null message is appended as the
        // text "null" by stringPlus.
        Log.d("SmsVerifyUtils", Intrinsics.stringPlus("initSmsVerification: task failed!! error = ", exception.getMessage()));
    }

    @Override
    public String getInstallSource(Object object) {
        // Kind 5 reports the minimum SDK version as text, and every other kind reports the
        // installer package passed through FirebaseCommonRegistrar.a.
        switch (kind) {
            default: {
                String installerPackageName = ((Context) object).getPackageManager().getInstallerPackageName(((Context) object).getPackageName());
                // A null installer package yields an empty string rather than null.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
            case 5: {
                ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists from API 24, so older devices and a null
                // info both yield "". For example, a minSdkVersion of 21 yields "21".
                return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
            }
        }
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        // The options are cast to SentryAndroidOptions, so a plain SentryOptions instance throws
        // ClassCastException.
        SentryAndroid.a((SentryAndroidOptions) sentryOptions);
    }

    @Override
    public Object getCode(TaskResult taskResult) {
        // Kind 8 returns -1 and every other kind returns 403, each boxed as an Integer through the
        // Object return type.
        switch (kind) {
            case 8: {
                Object code = ErrorCodes.code;
                return -1;
            }
            default: {
                Object code = ErrorCodes.code;
                return 403;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // Kinds 1 and 2 never return: each wraps the given Throwable in a DatabaseTimeoutException
        // with its own message.
        switch (kind) {
            case 1:
                Throwable th = (Throwable) object;
                StoreLogger logger = SqliteDatabaseHelper.logger;
                throw new DatabaseTimeoutException("Timed out while trying to open db.", th);
            case 2:
                Throwable th2 = (Throwable) object;
                StoreLogger logger2 = SqliteDatabaseHelper.logger;
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", th2);
            case 3:
                Cursor cursor = (Cursor) object;
                StoreLogger logger3 = SqliteDatabaseHelper.logger;
                // Kind 3 reports whether the cursor holds any rows without moving it.
                if (cursor.getCount() > 0) {
                    return true;
                }
                return false;
            default:
                Cursor cursor2 = (Cursor) object;
                StoreLogger logger4 = SqliteDatabaseHelper.logger;
                // Other kinds read column 0 of the next row as a Long, or return null when no row
                // remains. For example, a one-row result of 42 gives 42 on the first call and null
                // on the second.
                if (!cursor2.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor2.getLong(0));
        }
    }

}
