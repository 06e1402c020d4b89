package unnamed;

import ir.solveno.asrclient.R;

/**
 * Avatar row at the top of the profile list: the avatar's address and the access token it is
 * fetched with (the avatar is served to the signed-in user only).
 */
public final class AvatarItem implements ListItem {
    public final String avatarUrl;
    public final String token;
    public final boolean changed;

    /**
     * changed is kept as the profile list gives it (false when built from a fetched profile).
     */
    public AvatarItem(String avatarUrl, String token, boolean changed) {
        this.avatarUrl = avatarUrl;
        this.token = token;
        this.changed = changed;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_profile_image;
    }
}
