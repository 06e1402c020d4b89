/*
 * Adapter of settings-style lists that turns each row's layout id into the matching holder.
 * Listeners sit in fields the screen sets and are handed to a holder only when it is created. A
 * listener set later therefore does not reach holders already made. An unknown layout id throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.solveno.asrclient.R;

/**
 * Adapter of the settings-style lists (SettingsAdapter(1) of the settings screen): one holder per
 * row layout, wired to the listeners the screen sets.
 */
public final class SettingsAdapterBuilder extends BindingListAdapter {
    public final int variant;
    public SearchResultCallback searchResultCallback;
    public ToggleListener toggleListener;
    public NumericChangeListener onSettingNumericChangeListener;
    public BaseViewHolder.OnItemClickListener simpleItemClickListener;
    public BaseViewHolder.OnItemClickListener simpleProfileItemClickListener;
    public PrivacyClickListener onPrivacyClickListener;

    public SettingsAdapterBuilder(int variant) {
        this.variant = variant;
    }

    public final void setSearchResultCallback(SearchResultCallback searchResultCallback) {
        this.searchResultCallback = searchResultCallback;
    }

    public final void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * viewType is matched against row layout ids. Example: a SettingSectionItem reports
     * holder_setting_section from getLayoutId, and this method gives it a SettingSectionHolder.
     */
    @Override
    public BaseViewHolder<ListItem2> createHolder(ViewGroup parent, int viewType, View root) {
        if (viewType == R.layout.holder_setting_section) {
            return new SettingSectionHolder(root);
        } else if (viewType == R.layout.holder_setting_profile) {
            // Profile rows and media rows (holder_media_item) share the same click listener.
            return new SettingProfileHolder(root, simpleProfileItemClickListener);
        } else if (viewType == R.layout.holder_setting_simple_item) {
            return new SettingSimpleHolder(root, simpleItemClickListener);
        } else if (viewType == R.layout.holder_setting_switch_item) {
            return new NotifyFragment(root, toggleListener);
        } else if (viewType == R.layout.holder_setting_numeric_item) {
            return new SettingNumericHolder(root, onSettingNumericChangeListener);
        } else if (viewType == R.layout.holder_setting_multi_value_item) {
            return new SettingMultiValueHolder(root, searchResultCallback);
        } else if (viewType == R.layout.holder_setting_version) {
            return new NotifyHolder(root, onPrivacyClickListener);
        } else if (viewType == R.layout.holder_media_item) {
            return new TitledViewHolder(root, simpleProfileItemClickListener);
        } else if (viewType == R.layout.header_wrinting_marks) {
            // The upload sheet's language-and-accent header (HeaderItem).
            return (BaseViewHolder) new HeaderViewHolder(root);
        }
        // Reached for any layout id without a branch, so a new row type needs a branch here.
        throw new IllegalArgumentException("Unknown settings row layout: " + viewType);
    }
}
