package unnamed;

import android.view.View;

/**
 * Support row of the purchase list (holder_purchase_support_item): a fixed layout, nothing to bind.
 */
public final class StaticViewHolder extends BaseViewHolder<ListItem2> {

    public StaticViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem2 item) {
    }
}
