package unnamed;

import ir.solveno.asrclient.R;

/**
 * A field row of the profile list: its title, its value (the name row also has the last name as
 * secondValue) and infoType, which tells the screen which editor a tap opens (0 name, 1 mobile,
 * 2 email, 3 birth year, 4 gender, 5 accent, 6 province, 7 education level).
 */
public final class ProfileFieldItem implements ListItem {
    public final String title;
    public final String value;
    public final String secondValue;
    public final int infoType;

    public ProfileFieldItem(String title, String value, String secondValue, int infoType) {
        this.title = title;
        this.value = value;
        this.secondValue = secondValue;
        this.infoType = infoType;
    }

    @Override
    public int getViewType() {
        return R.layout.holder_profile_item;
    }
}
