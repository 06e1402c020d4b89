package unnamed;

import android.view.View;

/**
 * Row holder of a settings action; a tap goes to the click listener with the row's item.
 */
public final class SettingSimpleHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnItemClickListener listener;

    public SettingSimpleHolder(View view, BaseViewHolder.OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        ((HolderSettingSimpleItemBinding) this.binding).title.setText(((ActionItem) item).title);
        this.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, this, item);
            }
        });
    }
}
