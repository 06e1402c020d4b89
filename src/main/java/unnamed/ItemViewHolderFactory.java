/*
 * Builds list view holders for two sets of screens, picked once by variant and then by the view
 * type requested for each row. Variant 0 builds discount, loading, plan item and footer rows. Any
 * other variant builds action, loading, purchase item, static and subscription rows. The listener
 * and payload fields are read each time a holder is created, so they must be assigned before the
 * list asks for rows that need them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderFactory extends BindingListAdapter {

    /**
     * Shared by the plan item holders in variant 0 and the purchase item holders in other
     * variants. It may still be null when a holder is created.
     */
    public BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> listener;
    // Discount handler for variant 0, click listener for variant 1
    public Object payload;
    /**
     * 0 selects the plan and discount row set. Every other value selects the purchase row set.
     */
    public final int variant;

    public ItemViewHolderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType, View view) {
        BaseViewHolder holder = null;
        switch (variant) {
            case 0:
                switch (viewType) {
                    case 2131558494:
                        {
                            // Only this view type needs payload. It must be set to a
                            // discount callback before such a view is created, or this throws.
                            Function1<String, Unit> processDiscount = (Function1<String, Unit>) this.payload;
                            if (processDiscount == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("processDiscount");
                                throw null;
                            }
                            holder = new DiscountViewHolder(view, processDiscount);
                            break;
                        }
                    case 2131558495:
                        holder = new LoadingViewHolder(view);
                        break;
                    case 2131558501:
                        {
                            BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> listener = this.listener;
                            // The listener is passed as it stands, so a holder created before it
                            // is assigned gets null.
                            holder = new PlanItemViewHolder(view, listener);
                            break;
                        }
                    case 2131558502:
                        holder = new FooterViewHolder(view);
                        break;
                    default:
                        // An unknown view type leaves holder null, so checkNotNull below throws
                        // instead of returning.
                        break;
                }
                Intrinsics.checkNotNull(holder);
                return holder;
            default:
                switch (viewType) {
                    case 2131558493:
                        {
                            // payload is cast without a null check, so an unset payload reaches
                            // ActionViewHolder as null. A discount callback left in payload fails
                            // this cast.
                            BaseViewHolder.ItemClickListener clickListener = (BaseViewHolder.ItemClickListener) this.payload;
                            holder = new ActionViewHolder(view, clickListener);
                            break;
                        }
                    case 2131558495:
                        holder = new LoadingViewHolder(view);
                        break;
                    case 2131558506:
                        {
                            BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> listener = this.listener;
                            // The raw cast hands the plan-typed listener to purchase rows without
                            // a compile-time type check.
                            holder = new PurchaseItemHolder(view, (BaseViewHolder.ItemClickListener) listener);
                            break;
                        }
                    case 2131558507:
                        holder = new StaticViewHolder(view);
                        break;
                    case 2131558515:
                        holder = new SubscriptionItemHolder(view);
                        break;
                    default:
                        break;
                }
                // This throws for any view type not listed above in this variant, the same as in
                // variant 0.
                Intrinsics.checkNotNull(holder);
                return holder;
        }
    }
}
