/*
 * Handles two fragment streams in one androidx Observer, picked by variant: 0 draws the
 * subscription quota into the fragment's header view, and any other value checks an
 * update-requirement result and may show a modal update dialog. The quota branch filters and sums
 * subscriptions into a percentage, a bar colour and a minute count. The update branch builds a
 * Dialog, stores it on the fragment and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ir.solveno.asrclient.R;

import ir.solveno.asrclient.data.remote.dto.account.response.RequireUpdateDto;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.custom.HomeHeaderView;
import ir.solveno.asrclient.view.ui.home.HomeContentFragment;

import java.util.ArrayList;

public final class HomeContentObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 renders the quota, and every other value runs the update
     * check; it is fixed at construction.
     */
    public final int variant;
    public final HomeContentFragment fragment;

    public HomeContentObserver(HomeContentFragment homeContentFragment, int i) {
        this.variant = i;
        this.fragment = homeContentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                // Subscription quota shown in the header
                HomeContentFragment fragment = this.fragment;
                // A null resource, or a fragment whose headerView is still null, leaves the header
                // untouched.
                Resource resource = (Resource) obj;
                if (resource != null) {
                    HomeHeaderView headerView = fragment.headerView;
                    if (headerView != null) {
                        // SUCCESS and ERROR both hide the loading spinner; LOADING only hides the
                        // error icon and leaves the spinner as it was.
                        switch (resource.getStatus()) {
                            case SUCCESS: {
                                headerView.getBinding().progressBar.setVisibility(View.GONE);
                                headerView.getBinding().errorIcon.setVisibility(View.GONE);
                                SubscriptionDto data = (SubscriptionDto) resource.getData();
                                // With no data, the spinner and error icon are already hidden but
                                // the quota widgets keep their previous state.
                                if (data == null) {
                                    break;
                                }
                                // A missing result list shows the no-subscription state with the
                                // bar set to 0 percent.
                                if (data.getResults() == null) {
                                    headerView.getBinding().minute.setVisibility(View.GONE);
                                    headerView.getBinding().minuteContent.setVisibility(View.GONE);
                                    headerView.getBinding().progress.setPercentWithAnimation(0);
                                    headerView.getBinding().noSub.setVisibility(View.VISIBLE);
                                    break;
                                }
                                // Keep subscriptions whose remaining quota is unknown or not used up
                                Iterable<?> results = data.getResults();
                                ArrayList<SubscriptionData> activeSubscriptions = new ArrayList<>();
                                for (Object item : results) {
                                    SubscriptionData subscription = (SubscriptionData) item;
                                    Integer remaining = subscription.getRemaining_quota_sec();
                                    // Only an exact zero remaining quota drops an entry; null or
                                    // any other value, including a negative one, keeps it.
                                    if (remaining == null || remaining.intValue() != 0) {
                                        activeSubscriptions.add(subscription);
                                    }
                                }
                                int totalQuota = 0;
                                int remainingQuota = 0;
                                for (SubscriptionData subscription : activeSubscriptions) {
                                    Integer planQuota = subscription.getPlan_quota_sec();
                                    // Precondition: every kept subscription has a plan quota; a
                                    // null one makes checkNotNull throw and aborts this update.
                                    Intrinsics.checkNotNull(planQuota);
                                    totalQuota += planQuota.intValue();
                                    Integer remaining = subscription.getRemaining_quota_sec();
                                    // A null remaining quota still adds its plan quota to the
                                    // total, which lowers the percentage.
                                    if (remaining != null) {
                                        remainingQuota += remaining.intValue();
                                    }
                                }
                                // Both sums must be non-zero; an empty kept list or a zero
                                // remaining sum falls through to the no-subscription state below.
                                if (totalQuota != 0 && remainingQuota != 0) {
                                    int percent;
                                    // Remaining at or above total caps at 100; otherwise integer
                                    // division truncates, so 900 of 3600 seconds gives
                                    // 900*100/3600 = 25 and 1799 of 3600 gives 49. The int product
                                    // stays exact while remainingQuota is at most 21,474,836.
                                    if (totalQuota <= remainingQuota) {
                                        percent = 100;
                                    } else {
                                        percent = remainingQuota * 100 / totalQuota;
                                    }
                                    // Three colour resources by band: below 30, 30 to 69, and 70
                                    // or more; a percent of 25 picks the first and 75 the third.
                                    headerView.getBinding().progress
                                            .setProgressBarColor(percent < 30
                                            ? ContextCompat.getColor(headerView.getContext(), 2131099773)
                                            : percent < 70 ? ContextCompat.getColor(headerView.getContext(), 2131100373)
                                            : ContextCompat.getColor(headerView.getContext(), 2131100300));
                                    headerView.getBinding().progress.setPercentWithAnimation(percent);
                                    // Whole minutes left, truncated: 5430 seconds gives 90, which
                                    // is passed through AppUtils.toPersianDigits before display.
                                    headerView.getBinding().minute.setText(
                                            AppUtils.INSTANCE.toPersianDigits(String.valueOf(remainingQuota / 60)));
                                    headerView.getBinding().progress.setVisibility(View.VISIBLE);
                                    headerView.getBinding().minute.setVisibility(View.VISIBLE);
                                    headerView.getBinding().minuteContent.setVisibility(View.VISIBLE);
                                    headerView.getBinding().noSub.setVisibility(View.GONE);
                                    break;
                                }
                                // Reached when either sum is zero: hides the minute widgets,
                                // resets the bar to 0 and shows the no-subscription view.
                                headerView.getBinding().minute.setVisibility(View.GONE);
                                headerView.getBinding().minuteContent.setVisibility(View.GONE);
                                headerView.getBinding().progress.setPercentWithAnimation(0);
                                headerView.getBinding().noSub.setVisibility(View.VISIBLE);
                                break;
                            }
                            case LOADING: {
                                headerView.getBinding().errorIcon.setVisibility(View.GONE);
                                break;
                            }
                            case ERROR: {
                                headerView.getBinding().progressBar.setVisibility(View.GONE);
                                headerView.getBinding().errorIcon.setVisibility(View.VISIBLE);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
            }
            default: {
                // Update requirement check
                HomeContentFragment fragment = this.fragment;
                // The cast assumes the update stream delivers OnceValue; the Resource comes from
                // take(), and a null, non-success or data-less result shows nothing.
                OnceValue event = (OnceValue) obj;
                Resource resource = (Resource) event.take();
                if (resource != null && resource.getStatus() == Resource.Status.SUCCESS
                        && resource.getData() != null) {
                    Integer latestVersion = Integer.valueOf(((RequireUpdateDto) resource.getData()).getLatest_version());
                    Integer minSupportVersion = Integer.valueOf(((RequireUpdateDto) resource.getData())
                            .getMin_support_version());
                    // The dialog appears only when the minimum supported version is at least 20204
                    // and the latest version differs from 20204. For example, minimum 20205 with
                    // latest 20210 shows it, while a minimum of 20100 or a latest of exactly 20204
                    // does not.
                    if (20204 <= minSupportVersion.intValue() && (latestVersion == null || latestVersion.intValue() != 20204)) {
                        String message = ((RequireUpdateDto) resource.getData()).getMessage();
                        Boolean softUpdate = ((RequireUpdateDto) resource.getData()).is_soft_update();
                        boolean isSoftUpdate;
                        // A missing soft-update flag is treated as a forced update: the dialog is
                        // not cancelable and no dismiss action is wired.
                        if (softUpdate == null) {
                            isSoftUpdate = false;
                        } else {
                            isSoftUpdate = softUpdate;
                        }
                        if (message == null || message.length() == 0) {
                            message = "";
                        }
                        String title;
                        // Title text comes from one of two string resources, picked by the
                        // soft-update flag.
                        if (isSoftUpdate) {
                            title = fragment.getResources().getString(2131952141);
                        } else {
                            title = fragment.getResources().getString(2131951875);
                        }
                        String commitText = fragment.getResources().getString(2131952309);
                        String dismissText = fragment.getResources().getString(2131951762);
                        // One callback instance is shared by the commit and dismiss listeners.
                        UpdateDialogCallback callback = new UpdateDialogCallback(fragment);
                        Dialog dialog = new Dialog(fragment.requireActivity());
                        // Window features must be requested before setContentView on a Dialog, so
                        // this call has to come before the layout is set below.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(isSoftUpdate);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(fragment.requireContext(),
                                    2131100346)));
                        }
                        dialog.setContentView(2131558465);
                        TextView titleView = (TextView) dialog.findViewById(R.id.title);
                        TextView descriptionView = (TextView) dialog.findViewById(2131362011);
                        if (titleView != null) {
                            titleView.setText(title);
                        }
                        if (descriptionView != null) {
                            descriptionView.setText(message);
                        }
                        // Unlike the title and description, both buttons are used without null
                        // checks, so the layout must contain these ids.
                        TextView commitButton = (TextView) dialog.findViewById(2131361975);
                        TextView dismissButton = (TextView) dialog.findViewById(2131362027);
                        commitButton.setText(commitText);
                        commitButton.setOnClickListener(new ButtonClickListener(callback, "", 0));
                        // For a forced update, the dismiss button keeps its layout text and gets
                        // no listener here, and with setCancelable(false) the back key does not
                        // close the dialog.
                        if (isSoftUpdate) {
                            dismissButton.setText(dismissText);
                            dismissButton.setOnClickListener(new DismissClickListener(dialog, callback, "", 0));
                        }
                        // The dialog is stored on the fragment first, and show() is then called
                        // through that field, so the fragment holds the dialog it displays.
                        fragment.dialog = dialog;
                        dialog.setCancelable(isSoftUpdate);
                        Dialog updateDialog = fragment.dialog;
                        if (updateDialog != null) {
                            updateDialog.show();
                        }
                    }
                }
                return;
            }
        }
    }
}
