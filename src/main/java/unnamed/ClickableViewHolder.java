package unnamed;

import android.view.View;

/**
 * Field row of the profile list (holder_profile_item): title and value (first and last name
 * together on the name row); a tap goes to the click listener with the row's item.
 */
public final class ClickableViewHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnClickListener listener;

    public ClickableViewHolder(View view, BaseViewHolder.OnClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        ProfileFieldItem field = (ProfileFieldItem) item;
        HolderProfileItemBinding rowBinding = (HolderProfileItemBinding) this.binding;
        rowBinding.title.setText(field.title);
        String value = field.value == null ? "" : field.value;
        if (field.secondValue != null && !field.secondValue.isEmpty()) {
            value = value + " " + field.secondValue;
        }
        rowBinding.value.setText(value);
        this.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view, this, field);
            }
        });
    }
}
