package unnamed;

import android.view.View;

/**
 * Compare row of the plan list (holder_compare_item): a click on the row goes to the listener with
 * this holder and its item.
 */
public final class ActionViewHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.ItemClickListener<ActionViewHolder, ListItem2> listener;

    public ActionViewHolder(View itemView, BaseViewHolder.ItemClickListener<ActionViewHolder, ListItem2> listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, this, item);
            }
        });
    }
}
