/*
 * Base class for login screens that turns one-shot resource events into UI updates. onCreate logs
 * a screen event under the subclass's screen name. handleResource takes a value from an OnceValue
 * and dispatches on its status to the subclass hooks for loading, success and error. On error it
 * also shows a no-internet toast, the server message in a snackbar, or an undefined-error toast
 * after reporting to Sentry.
 */
package ir.solveno.asrclient.view.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AnalyticsLogger;
import unnamed.OnceValue;
import unnamed.UiUtils;

public abstract class LoginBaseFragment extends Fragment{

    /**
     * The tag is passed through unchanged from handleResource, so a subclass can tell several
     * requests apart.
     */
    public abstract void setLoadingState(String tag, boolean isLoading);
    public abstract void handleSuccess(String tag, Resource<?> resource);
    public abstract void handleError(String tag, String responseCode);
    public abstract String getScreenName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String screenName = getScreenName();
        // Runs on every onCreate, so a recreated fragment logs its screen event again.
        AnalyticsLogger.logEvent(screenName, "screenName", "screen_", screenName, "SCREEN_EVENT", "screen_", screenName);
    }

    public final <T> void handleResource(final String tag, OnceValue<? extends Resource<? extends T>> onceValue) {
        // take consumes the value, so re-delivering the same event (for example after a
        // configuration change) yields null and is ignored.
        Resource<? extends T> signUpResourceOnce = onceValue.take();
        if (signUpResourceOnce == null) {
            return;
        }

        switch (signUpResourceOnce.getStatus()) {
            case LOADING:
                // Hiding the keyboard while loading keeps it from covering the progress state.
                UiUtils.hideKeyboard(requireActivity());
                setLoadingState(tag, true);
                break;
            case SUCCESS:
                setLoadingState(tag, false);
                handleSuccess(tag, signUpResourceOnce);
                break;
            case ERROR:
                // handleError is called while the loading state is still on, and only then is
                // loading switched off.
                handleError(tag, signUpResourceOnce.getResponseCode());
                setLoadingState(tag, false);

                // With code NO_INTERNET_CONNECTION, a localized toast replaces any server message.
                if (Intrinsics.areEqual(signUpResourceOnce.getResponseCode(), "NO_INTERNET_CONNECTION")) {
                    String message = requireActivity().getResources().getString(R.string.please_check_internet_connection);
                    FragmentExtensionKt.showToast$default(this, message, 0, 2);
                } else {
                    // A non-empty server message goes to a short snackbar, which needs the
                    // fragment's view to exist.
                    if (!TextUtils.isEmpty(signUpResourceOnce.getMessage())) {
                        Snackbar.make(requireView(), signUpResourceOnce.getMessage(), Snackbar.LENGTH_SHORT).show();
                    } else {
                        // When there is no message, the code and the whole resource are sent to
                        // Sentry so the error is not lost, and the user gets a generic toast.
                        Sentry.captureException(new IllegalStateException(new StringBuilder("responseCode = ").append(signUpResourceOnce.getResponseCode()).append(", response = ").append(signUpResourceOnce).toString()));
                        String message = requireActivity().getResources().getString(R.string.un_defined_error);
                        FragmentExtensionKt.showToast$default(this, message, 0, 2);
                    }
                }

                break;
        }
    }
}
