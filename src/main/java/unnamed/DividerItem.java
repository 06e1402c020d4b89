package unnamed;

import ir.solveno.asrclient.R;

/**
 * Last row of the profile list, below the fields: the change-password and sign-out buttons.
 */
public final class DividerItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.holder_profile_button;
    }
}
