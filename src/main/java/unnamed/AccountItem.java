package unnamed;

import ir.solveno.asrclient.R;

/**
 * Settings row of the account (isProfile: avatar, name, user name) or of the plan (title, plan
 * name; expired when every plan is basic).
 */
public final class AccountItem implements ListItem2 {
    public final String avatar;
    public final boolean isProfile;
    public final boolean expired;
    public final String title;
    public final String subtitle;

    public AccountItem(String avatar, boolean isProfile, boolean expired, String title, String subtitle) {
        this.avatar = avatar;
        this.isProfile = isProfile;
        this.expired = expired;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_profile;
    }
}
