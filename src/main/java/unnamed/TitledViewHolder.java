package unnamed;

import android.view.View;

/**
 * Holder of a TitledItem row: shows the title; a tap goes to the click listener with the row.
 */
public final class TitledViewHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnItemClickListener listener;

    public TitledViewHolder(View view, BaseViewHolder.OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        ((HolderMediaItemBinding) this.binding).title.setText(((TitledItem) item).title);
        this.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, this, item);
            }
        });
    }
}
