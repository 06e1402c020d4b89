package unnamed;

import ir.solveno.asrclient.R;

/**
 * Last settings rows: kind 0 is the version text with the terms and privacy links, kind 1 the
 * "share app" row.
 */
public final class VersionItem implements ListItem2 {
    public final String title;
    public final int kind;

    public VersionItem(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.holder_setting_version;
    }
}
