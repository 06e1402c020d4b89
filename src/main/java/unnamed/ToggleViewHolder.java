package unnamed;

import android.view.View;

/**
 * Button row at the end of the profile list (holder_profile_button): sign out and change
 * password, each to its own click listener with the row's item.
 */
public final class ToggleViewHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnClickListener signOutListener;
    public final BaseViewHolder.OnClickListener changePasswordListener;

    public ToggleViewHolder(View view, BaseViewHolder.OnClickListener signOutListener, BaseViewHolder.OnClickListener changePasswordListener) {
        super(view);
        this.signOutListener = signOutListener;
        this.changePasswordListener = changePasswordListener;
    }

    @Override
    public void bind(ListItem2 item) {
        HolderProfileButtonBinding rowBinding = (HolderProfileButtonBinding) this.binding;
        ListItem row = (ListItem) item;
        rowBinding.signOutButton.setOnClickListener(view -> {
            if (signOutListener != null) {
                signOutListener.onClick(view, this, row);
            }
        });
        rowBinding.changePasswordButton.setOnClickListener(view -> {
            if (changePasswordListener != null) {
                changePasswordListener.onClick(view, this, row);
            }
        });
    }
}
