package unnamed;

import android.view.View;

/**
 * Footer row (holder_plan_tip): a fixed layout, nothing to bind.
 */
public final class FooterViewHolder extends BaseViewHolder<ListItem2> {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListItem2 item) {
    }
}
