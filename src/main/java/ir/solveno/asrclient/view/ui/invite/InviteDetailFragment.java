/*
 * Shows the invite details from injected user preferences. onCreateView inflates the data-bound
 * layout, and onViewCreated fills the referral link, the gift text and the share message, then
 * attaches click handlers. The binding lives only between onCreateView and onDestroyView, so
 * reading it outside that window finds null.
 */
package ir.solveno.asrclient.view.ui.invite;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import ir.solveno.asrclient.R;

import unnamed.AppUtils;
import unnamed.DetailClickListener;
import unnamed.FragmentInviteBinding;
import unnamed.UserPreferences;

public final class InviteDetailFragment extends Hilt_InviteDetailFragment {

    public static final int defaultCount = 0;

    /**
     * Filled in by the injector during attach, before any view callback reads it.
     */
    @Inject
    public UserPreferences userManager;
    public FragmentInviteBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold destroyed views while it stays alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The referral link carries the user's id as the referrer code.
        binding.txtRefer.setText("https://app.example/refer/?referrer_code=" + getUserManager().getUserId());
        // The link is display-only, so focus and clicks are turned off and it is left-aligned.
        binding.txtRefer.setIsFocusable(false);
        binding.txtRefer.setIsClickable(false);
        binding.txtRefer.setGravity(Gravity.LEFT);
        binding.txtSavedGift.setText(getResources().getString(R.string.invite_credit_days, getUserManager().getInviteGiftDay()));
        // The second format argument is read from PREFERENCE_INVITE_DAY with a default of 30 and
        // converted by toPersianDigits, so a missing key shows 30 in Persian digits.
        binding.txtReferMessage.setText(getResources().getString(R.string.invite_share_message,
                getUserManager().getInviteGiftDay(),
                AppUtils.INSTANCE.toPersianDigits(String.valueOf(getUserManager().preferences.getInt("PREFERENCE_INVITE_DAY", 30)))
        ));
        // One listener class serves both buttons, told apart by its second argument: 0 for share
        // and 1 for copying the coupon.
        binding.btnShare.setOnClickListener(new DetailClickListener(this, 0));
        binding.copyCoupon.setOnClickListener(new DetailClickListener(this, 1));
    }

    public final UserPreferences getUserManager() {
        return userManager;
    }
}
