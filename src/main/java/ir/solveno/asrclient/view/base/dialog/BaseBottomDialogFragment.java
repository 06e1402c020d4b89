/*
 * Bottom sheet base that shows itself at most once per tag, applies one fixed theme and a
 * transparent window background, and keeps its own cancelable flag. onViewCreated reads that flag
 * to remove the outside-tap listener. Callers set tag, cancelable and resultCallback before
 * calling showSafely, and onDestroy drops the callback and dismisses any dialog still present.
 */
package ir.solveno.asrclient.view.base.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import ir.solveno.asrclient.R;
import unnamed.ResultCallback;

public class BaseBottomDialogFragment extends BottomSheetDialogFragment {

    public ResultCallback resultCallback;
    public boolean cancelable;
    public String tag = "";

    /**
     * Only records the flag; the superclass setter is not called, so the flag takes effect solely
     * through the outside-tap check in onViewCreated.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void showSafely(@NonNull FragmentManager manager) {
        try {
            // Either check stops a duplicate: this instance is already added, or another fragment
            // is already registered under the same tag.
            if (!isAdded() && (manager.findFragmentByTag(tag) == null)) {
                show(manager, tag);
            }
        } catch (RuntimeException e) {
            // show throws once the manager's state is saved; the error is logged and the sheet
            // stays hidden.
            Log.e(BaseBottomDialogFragment.class.getSimpleName(),
                    "show() cannot perform after onSavedInstance");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the callback is not held beyond the fragment's life.
        resultCallback = null;
        if (getDialog() != null) getDialog().dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A non-cancelable sheet must not close on a tap outside of it
        if (!cancelable && getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().getDecorView().findViewById(
                    R.id.touch_outside
            ).setOnClickListener(null);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }
}
