package unnamed;

import ir.solveno.asrclient.R;

import java.util.ArrayList;

/**
 * Builds the rows of the voice settings list (VoiceSettingRecyclerFragment): language, accent and
 * audio source choices, then the four recognition switches. The keys are the ids the fragment's
 * callbacks answer to. Without a usable speech model the switches are locked and off, as the
 * fragment sets them after a language change.
 */
public final class VoiceSettingItemsProvider extends BaseItemsProvider {
    public final ResourcesProvider resourcesProvider;
    public final AudioConfigProvider speechSettingManager;
    public final LanguageAccentSource speechModelManager;

    public VoiceSettingItemsProvider(ResourcesProvider resourcesProvider, AudioConfigProvider speechSettingManager, LanguageAccentSource speechModelManager) {
        this.resourcesProvider = resourcesProvider;
        this.speechSettingManager = speechSettingManager;
        this.speechModelManager = speechModelManager;
    }

    @Override
    public ArrayList<ListItem2> map(Object objects) {
        ArrayList<ListItem2> items = new ArrayList<>();
        items.add(new ChoiceItem(resourcesProvider.getString(R.string.voice_setting_language),
                speechModelManager.getLanguageName(), "LANG", speechModelManager.getLanguageId()));
        items.add(new ChoiceItem(resourcesProvider.getString(R.string.voice_setting_accent),
                speechModelManager.getAccents(), "ACCENT", speechModelManager.getAccentId()));
        // Positions 0, 1, 2 stand for the audio sources 0, 1, 6 the fragment stores.
        String[] recordTypes = new String[]{resourcesProvider.getString(R.string.voice_setting_record_default),
                resourcesProvider.getString(R.string.voice_setting_record_mic),
                resourcesProvider.getString(R.string.voice_setting_record_voice_recognition)};
        int audioSource = speechSettingManager.getAudioConfig();
        items.add(new ChoiceItem(resourcesProvider.getString(R.string.voice_setting_record_type), recordTypes,
                "VOICE_RECORD_TYPE", audioSource == 6 ? 2 : audioSource == 0 ? 0 : 1));
        boolean enabled = speechModelManager.isEnabled();
        items.add(new SwitchItem(resourcesProvider.getString(R.string.voice_setting_numbers), "NUMBERS",
                enabled && speechSettingManager.isNumbersEnabled(), !enabled, 8));
        items.add(new SwitchItem(resourcesProvider.getString(R.string.voice_setting_punctuation), "PUNCTUATION",
                enabled && speechSettingManager.isPunctuationEnabled(), !enabled, 8));
        items.add(new SwitchItem(resourcesProvider.getString(R.string.voice_setting_date), "DATE",
                enabled && speechSettingManager.isDateEnabled(), !enabled, 8));
        items.add(new SwitchItem(resourcesProvider.getString(R.string.voice_setting_phone_number), "PHONE_NUMBER",
                enabled && speechSettingManager.isPhoneNumberEnabled(), !enabled, 8));
        return items;
    }
}
