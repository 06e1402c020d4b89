package unnamed;

import ir.solveno.asrclient.view.ui.setting.SettingRecyclerFragment;

/**
 * Injector of SettingRecyclerFragment; the fragment component implements it.
 */
public interface SettingRecyclerFragment_GeneratedInjector {
    void injectSettingRecyclerFragment(SettingRecyclerFragment settingRecyclerFragment);
}
