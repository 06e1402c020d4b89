/*
 * A bottom dialog fragment built from the `dialog_bottom_discount` layout through data binding.
 * `onCreate` logs a screen event, and `onCreateView` inflates the layout and keeps the binding in
 * `binding2`. `onViewCreated` wires the apply button, and `onDestroyView` clears `binding2`. The
 * binding can therefore be used only between view creation and view destruction.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import ir.solveno.asrclient.R;

import unnamed.AnalyticsLogger;
import unnamed.DiscountBinding;
import unnamed.MultiTargetClickListener;
import unnamed.ResultCallback;

public final class DiscountBottomDialogFragment extends Hilt_DiscountBottomDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public DiscountBinding binding2;
    public ResultCallback resultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEvent("home_menu_dialog", "screenName", "screen_", "home_menu_dialog", "SCREEN_EVENT", "screen_", "home_menu_dialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutVersion = DiscountBinding.layoutVersion;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // `attachToParent` is false because the fragment machinery adds the returned root to its
        // container.
        DiscountBinding discountBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_discount, container, false, defaultComponent);
        binding2 = discountBinding;
        Objects.requireNonNull(discountBinding);
        View view = discountBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy. Any later read through `requireNonNull` on
        // `binding2` throws.
        binding2 = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // `requireDialog` throws if the fragment has no dialog. 16 is `SOFT_INPUT_ADJUST_RESIZE`,
        // so the window resizes when the soft keyboard opens.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelable = true;
        DiscountBinding discountBinding = binding2;
        Objects.requireNonNull(discountBinding);
        // `onViewCreated` runs after `onCreateView`, so `binding2` is already set here.
        discountBinding.applyButton.setOnClickListener(new MultiTargetClickListener(this));
    }
}
