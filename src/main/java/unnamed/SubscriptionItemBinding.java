/*
 * Keeps typed references to the eight views of a subscription row, so that code filling the row
 * needs no view lookups. Six are text views. Two are semicircle arc progress bars: quotaProgress
 * next to the quota minutes and progressDay next to the day texts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.utils.view.SemiCircleArcProgressBar;

/**
 * Generated-style abstract binding of layout holder_subscription_item; HolderSubscriptionItemBinding
 * is its implementation (built by DataBinderMapperImpl).
 */
public abstract class SubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView activeTxt;

    @NonNull
    public final TextView quotaMinutes;

    @NonNull
    public final SemiCircleArcProgressBar quotaProgress;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView dayContent;

    @NonNull
    public final SemiCircleArcProgressBar progressDay;

    /**
     * Each field is assigned only here from the matching parameter. The implementation must pass
     * the views in this exact order, since several share the TextView type and a swap would still
     * compile.
     */
    protected SubscriptionItemBinding(@Nullable Object bindingComponent, View root, int localFieldCount,
            TextView title, TextView subtitle, TextView activeTxt, TextView quotaMinutes,
            SemiCircleArcProgressBar quotaProgress, TextView day, TextView dayContent,
            SemiCircleArcProgressBar progressDay) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.activeTxt = activeTxt;
        this.quotaMinutes = quotaMinutes;
        this.quotaProgress = quotaProgress;
        this.day = day;
        this.dayContent = dayContent;
        this.progressDay = progressDay;
    }
}
