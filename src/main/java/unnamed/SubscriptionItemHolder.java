/*
 * Fills one subscription row in a recycler list. setBinding must run before bind, because every
 * view update in bind reads the typed binding it stores and throws while that is still null. bind
 * then draws the remaining quota in minutes with a colored percentage, the time left for non-basic
 * plans in days, hours or minutes with its own percentage, the active label, and the title.
 * Numbers are shown through toPersianDigits, and colorForPercent maps both percentages to red,
 * orange or primary.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionItemHolder extends BaseViewHolder {
    /**
     * Assigned only in setBinding, and only to a SubscriptionItemBinding.
     */
    public SubscriptionItemBinding binding;
    public final View view;

    public SubscriptionItemHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        super.setBinding(viewDataBinding);
        // A binding of another type is only logged, so binding keeps its earlier value, and if it
        // was never set, bind throws at its first use.
        if (viewDataBinding instanceof SubscriptionItemBinding) {
            this.binding = (SubscriptionItemBinding) viewDataBinding;
        } else {
            ErrorLogger.log(view, R.string.app_error_could_not_cast_view_data_binding, "SubscriptionItemHolder");
        }
    }

    /**
     * Thresholds are inclusive: 30 or less is red, 31 to 60 orange, above 60 primary; for example
     * 45 gives orange.
     */
    public final int colorForPercent(int percent) {
        return percent <= 30 ? ContextCompat.getColor(view.getContext(), R.color.red) : percent <= 60 ? ContextCompat.getColor(view.getContext(), R.color.orange) : ContextCompat.getColor(view.getContext(), R.color.primary);
    }

    @Override
    public void bind(RecyclerData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // data must be a SubscriptionItem, or the cast throws ClassCastException.
        SubscriptionItem item = (SubscriptionItem) data;
        SubscriptionData subscription = item.subscription;
        Integer remainingQuotaSec = subscription.getRemaining_quota_sec();
        // Under 60 seconds, or with no remaining quota given, the minutes text reads 0 and the
        // quota progress is emptied, so a recycled row shows none of the previous plan's.
        if (remainingQuotaSec != null && remainingQuotaSec.intValue() >= 60) {
            // Whole minutes, truncated: 150 seconds shows 2.
            int total = subscription.getRemaining_quota_sec().intValue() / 60;
            SubscriptionItemBinding subscriptionItemBinding = this.binding;
            if (subscriptionItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding = null;
            }
            subscriptionItemBinding.quotaMinutes.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(total)));
            // Multiplies before dividing so integer division keeps the percent: 900 of 3600
            // seconds gives 25, drawn red. The plan quota must be non-null and non-zero, and
            // remaining seconds must be at most 21474836 for the product to fit in an int.
            int quotaPercent = (subscription.getRemaining_quota_sec().intValue() * 100) / subscription.getPlan_quota_sec().intValue();
            SubscriptionItemBinding subscriptionItemBinding2 = this.binding;
            if (subscriptionItemBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding2 = null;
            }
            subscriptionItemBinding2.quotaProgress.setProgressBarColor(colorForPercent(quotaPercent));
            SubscriptionItemBinding subscriptionItemBinding3 = this.binding;
            if (subscriptionItemBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding3 = null;
            }
            subscriptionItemBinding3.quotaProgress.setPercentWithAnimation(quotaPercent);
        } else {
            SubscriptionItemBinding subscriptionItemBinding4 = this.binding;
            if (subscriptionItemBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding4 = null;
            }
            subscriptionItemBinding4.quotaMinutes.setText(AppUtils.INSTANCE.toPersianDigits("0"));
            subscriptionItemBinding4.quotaProgress.setPercentWithAnimation(0);
        }
        // Stays null unless the final, non-basic title step assigns it.
        SubscriptionItemBinding subscriptionItemBinding5 = null;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Hiding all three time views before the branch means a recycled row never shows time from
        // an earlier item unless this item sets it again.
        this.binding.day.setVisibility(View.GONE);
        this.binding.dayContent.setVisibility(View.GONE);
        this.binding.progressDay.setVisibility(View.GONE);
        // Plans whose speciality is "basic" skip the time section, so their day views stay
        // hidden.
        if (!Intrinsics.areEqual(item.subscription.getPlan_speciality(), "basic")) {
            SubscriptionData subscriptionData = item.subscription;
            Date dateNow = new Date();
            DateUtils dateUtils = DateUtils.instance;
            String start_date = subscriptionData.getStart_date();
            // Non-basic plans must carry both dates; a null start or end date throws here.
            Intrinsics.checkNotNull(start_date);
            DateTimeValue start = dateUtils.parseDateOrNow(start_date);
            String end_date = subscriptionData.getEnd_date();
            Intrinsics.checkNotNull(end_date);
            DateTimeValue end = dateUtils.parseDateOrNow(end_date);
            long endTime = end.time;
            Number startTime = start.time;
            Intrinsics.checkNotNullExpressionValue(startTime, "startDate.time");
            // Full plan length in milliseconds, used as the divisor for the time percentage, so
            // start and end must differ.
            long totalTime = endTime - startTime.longValue();
            // Milliseconds from now until the end date; it is negative once the plan has ended.
            long remaining = end.time - dateNow.getTime();
            // Less than one minute left, including an expired plan, leaves the time section
            // hidden.
            if (remaining >= 60000) {
                // Computed in long arithmetic with 100 applied first: 10 of 30 days left gives
                // 1000/30 = 33, drawn orange.
                int percentDay = (int) (100 * remaining / totalTime);
                // Each unit is the whole span truncated, not a remainder: 50 hours left gives days
                // 2, hours 50 and minutes 3000.
                long days = remaining / 86400000;
                long hours = remaining / 3600000;
                long minutes = remaining / 60000;
                // Only the largest nonzero unit is shown: days 2 shows 2 with the day label, days
                // 0 and hours 5 shows 5 with the hour label, and otherwise the minutes are shown.
                if (days > 0) {
                    SubscriptionItemBinding subscriptionItemBinding6 = this.binding;
                    if (subscriptionItemBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding6 = null;
                    }
                    subscriptionItemBinding6.dayContent.setText(R.string.remaining_day);
                    SubscriptionItemBinding subscriptionItemBinding7 = this.binding;
                    if (subscriptionItemBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding7 = null;
                    }
                    subscriptionItemBinding7.day.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(days)));
                } else if (hours > 0) {
                    SubscriptionItemBinding subscriptionItemBinding8 = this.binding;
                    if (subscriptionItemBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding8 = null;
                    }
                    subscriptionItemBinding8.dayContent.setText(R.string.remaining_hour);
                    SubscriptionItemBinding subscriptionItemBinding9 = this.binding;
                    if (subscriptionItemBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding9 = null;
                    }
                    subscriptionItemBinding9.day.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(hours)));
                } else {
                    SubscriptionItemBinding subscriptionItemBinding10 = this.binding;
                    if (subscriptionItemBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding10 = null;
                    }
                    subscriptionItemBinding10.dayContent.setText(R.string.remaining_minute);
                    SubscriptionItemBinding subscriptionItemBinding11 = this.binding;
                    if (subscriptionItemBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        subscriptionItemBinding11 = null;
                    }
                    subscriptionItemBinding11.day.setText(AppUtils.INSTANCE.toPersianDigits(String.valueOf(minutes)));
                }
                SubscriptionItemBinding subscriptionItemBinding12 = this.binding;
                if (subscriptionItemBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    subscriptionItemBinding12 = null;
                }
                View dayView = subscriptionItemBinding12.day;
                Intrinsics.checkNotNullExpressionValue(dayView, "binding.day");
                // 0 is View.VISIBLE. The day views are hidden above and made visible only here.
                dayView.setVisibility(0);
                SubscriptionItemBinding subscriptionItemBinding13 = this.binding;
                if (subscriptionItemBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    subscriptionItemBinding13 = null;
                }
                View dayContentView = subscriptionItemBinding13.dayContent;
                Intrinsics.checkNotNullExpressionValue(dayContentView, "binding.dayContent");
                dayContentView.setVisibility(0);
                SubscriptionItemBinding subscriptionItemBinding14 = this.binding;
                if (subscriptionItemBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    subscriptionItemBinding14 = null;
                }
                View progressDayView = subscriptionItemBinding14.progressDay;
                Intrinsics.checkNotNullExpressionValue(progressDayView, "binding.progressDay");
                progressDayView.setVisibility(0);
                SubscriptionItemBinding subscriptionItemBinding15 = this.binding;
                if (subscriptionItemBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    subscriptionItemBinding15 = null;
                }
                subscriptionItemBinding15.progressDay.setProgressBarColor(colorForPercent(percentDay));
                SubscriptionItemBinding subscriptionItemBinding16 = this.binding;
                if (subscriptionItemBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    subscriptionItemBinding16 = null;
                }
                subscriptionItemBinding16.progressDay.setPercentWithAnimation(percentDay);
            }
        }
        SubscriptionItemBinding subscriptionItemBinding17 = this.binding;
        if (subscriptionItemBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            subscriptionItemBinding17 = null;
        }
        View activeTxtView = subscriptionItemBinding17.activeTxt;
        // 8 is View.GONE; the label shows only when active is exactly TRUE, so null or false hides
        // it.
        int visibility = 8;
        if (Intrinsics.areEqual(item.active, Boolean.TRUE)) {
            visibility = 0;
        }
        activeTxtView.setVisibility(visibility);
        // Basic plans get fixed free-plan title and subtitle texts and a primary subtitle color,
        // then return before the plan name is written.
        if (Intrinsics.areEqual(item.subscription.getPlan_speciality(), "basic")) {
            SubscriptionItemBinding subscriptionItemBinding18 = this.binding;
            if (subscriptionItemBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding18 = null;
            }
            TextView title = subscriptionItemBinding18.title;
            ButtonLabels.applyText(this.view, R.string.free, title);
            SubscriptionItemBinding subscriptionItemBinding19 = this.binding;
            if (subscriptionItemBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding19 = null;
            }
            TextView subtitle = subscriptionItemBinding19.subtitle;
            ButtonLabels.applyText(this.view, R.string.monthly_free, subtitle);
            SubscriptionItemBinding subscriptionItemBinding20 = this.binding;
            if (subscriptionItemBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                subscriptionItemBinding20 = null;
            }
            subscriptionItemBinding20.subtitle.setTextColor(ContextCompat.getColor(this.view.getContext(), R.color.textPrimary));
            return;
        }
        SubscriptionItemBinding subscriptionItemBinding21 = this.binding;
        if (subscriptionItemBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            subscriptionItemBinding5 = subscriptionItemBinding21;
        }
        // Other plans show their plan name as the title; the subtitle text and color are not set
        // on this path.
        subscriptionItemBinding5.title.setText(item.subscription.getPlan_name());
    }
}
