package unnamed;

import android.view.View;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Row holder of the account and plan rows: avatar (account row only), title and subtitle; a tap goes
 * to the click listener with the row's item.
 */
public final class SettingProfileHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnItemClickListener listener;

    public SettingProfileHolder(View view, BaseViewHolder.OnItemClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        AccountItem account = (AccountItem) item;
        HolderSettingProfileBinding rowBinding = (HolderSettingProfileBinding) this.binding;
        rowBinding.title.setText(account.title);
        rowBinding.subtitle.setText(account.subtitle);
        rowBinding.avatar.setVisibility(account.isProfile ? View.VISIBLE : View.GONE);
        if (account.isProfile && account.avatar != null && !account.avatar.isEmpty()) {
            Coil.imageLoader(itemView.getContext()).enqueue(new ImageRequest.Builder(itemView.getContext()).data(account.avatar).target(rowBinding.avatar).build());
        }
        this.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, this, item);
            }
        });
    }
}
