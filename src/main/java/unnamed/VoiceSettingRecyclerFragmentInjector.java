package unnamed;

import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingRecyclerFragment;

/**
 * Injector of VoiceSettingRecyclerFragment; the fragment component implements it.
 */
public interface VoiceSettingRecyclerFragmentInjector {
    void inject(VoiceSettingRecyclerFragment voiceSettingRecyclerFragment);
}
