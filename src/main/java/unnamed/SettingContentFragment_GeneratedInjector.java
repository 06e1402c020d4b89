package unnamed;

import ir.solveno.asrclient.view.ui.setting.SettingContentFragment;

/**
 * Injector of SettingContentFragment; the fragment component implements it.
 */
public interface SettingContentFragment_GeneratedInjector {
    void injectSettingContentFragment(SettingContentFragment settingContentFragment);
}
