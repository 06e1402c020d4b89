package unnamed;

import android.view.View;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Avatar row of the profile list (holder_profile_image): the avatar is fetched with the user's
 * access token; a tap on it goes to the click listener (which offers a new picture).
 */
public final class SliderViewHolder extends BaseViewHolder<ListItem2> {
    public final BaseViewHolder.OnClickListener listener;

    public SliderViewHolder(View view, BaseViewHolder.OnClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bind(ListItem2 item) {
        AvatarItem avatar = (AvatarItem) item;
        HolderProfileImageBinding rowBinding = (HolderProfileImageBinding) this.binding;
        if (avatar.avatarUrl != null && !avatar.avatarUrl.isEmpty()) {
            ImageRequest.Builder request = new ImageRequest.Builder(itemView.getContext()).data(avatar.avatarUrl).target(rowBinding.avatar);
            if (avatar.token != null && !avatar.token.isEmpty()) {
                request.addHeader("Authorization", "Token " + avatar.token);
            }
            Coil.imageLoader(itemView.getContext()).enqueue(request.build());
        }
        rowBinding.avatar.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view, this, avatar);
            }
        });
    }
}
