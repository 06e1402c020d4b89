package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExitBackPressedCallback extends OnBackPressedCallbackBase {

    public final BaseContentFragment fragment;

    public ExitBackPressedCallback(BaseContentFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment f = this.fragment.N().H(2131361983);
        // While the bottom bar is shown, back clears the current list's selection instead of
        // leaving.
        if (f instanceof BaseRecyclerFragment && this.fragment.bottomBarVisible) {
            BaseRecyclerFragment fragment = (BaseRecyclerFragment) f;
            fragment.setAllSelected(false);
        } else if (f instanceof BasePagingRecyclerFragment && this.fragment.bottomBarVisible) {
            BasePagingRecyclerFragment fragment = (BasePagingRecyclerFragment) f;
            fragment.clearSelection();
        } else if (this.fragment.isActionMode || !(f instanceof HomeRecyclerFragment)) {
            // Stays false even when the rating dialog is shown in place of leaving.
            this.enabled = false;
            // A default of -1 means no dialog was shown yet, so any pair with a base number of 0
            // or more qualifies once its word count is reached.
            int lastShownBaseNumber = this.fragment.getSpeechSettingManager().preferences.getInt("LAST_SHOW_BASE_NUMBER", -1);
            int recognizedWordsCount = this.fragment.getSpeechSettingManager().preferences.getInt("RECOGNIZED_WORDS_COUNT", 0);
            // Pairs of (base number, needed recognized words), checked from the last one
            KeyValuePair[] flagPairs = this.fragment.flagPairs;
            List pairs;
            // Reversing makes the last pair the first checked. With pairs (1,100) and (2,500), 600
            // recognized words and last shown 0, pair (2,500) is picked. An empty array shows
            // nothing.
            if (flagPairs.length == 0) {
                pairs = hd0.a;
            } else {
                pairs = j9.Z(flagPairs);
                Collections.reverse(pairs);
            }
            KeyValuePair foundDialogPair = null;
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) iterator.next();
                if (recognizedWordsCount >= ((Number) pair.second).intValue() && lastShownBaseNumber < ((Number) pair.first).intValue()) {
                    Log.d("BaseContent", r61.j("Found time for show dialog: ", pair));
                    foundDialogPair = pair;
                    break;
                }
            }
            if (foundDialogPair != null) {
                BaseContentFragment contentFragment = this.fragment;
                boolean showed = false;
                Log.d("BaseContent", "showVoteDialog was called!");
                Intent intent;
                String storeName;
                if (r61.a("myket", "bazaar")) {
                    intent = new Intent("android.intent.action.EDIT");
                    intent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0628\u0627\u0632\u0627\u0631";
                } else if (r61.a("myket", "myket")) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0645\u0627\u06cc\u06a9\u062a";
                } else if (r61.a("myket", "google")) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("myket://details?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc";
                } else {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("myket://details?id=ir.solveno.asrclient"));
                    storeName = "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u062e\u0648\u062f";
                }
                // The dialog appears only if some activity resolves the intent. Otherwise the code
                // falls through to leaving.
                if (intent.resolveActivity(contentFragment.E0().getPackageManager()) != null) {
                    String title = contentFragment.X().getString(2131952339);
                    String message = contentFragment.X().getString(2131952338, storeName);
                    String notNow = contentFragment.X().getString(2131952161);
                    String yesSure = contentFragment.X().getString(2131952370);
                    FragmentExtensionKt.createDialog(contentFragment, title, message, notNow, yesSure, "", new StartIntentAction(contentFragment, intent)).show();
                    SpeechSettingManager settingManager = contentFragment.getSpeechSettingManager();
                    int baseNumber = ((Number) foundDialogPair.first).intValue();
                    Log.d("SpeechSettingManager", r61.j("Base number was set to: ", Integer.valueOf(baseNumber)));
                    // Saving this base number stops this pair and all lower-numbered pairs from
                    // firing again.
                    settingManager.preferences.put("LAST_SHOW_BASE_NUMBER", baseNumber);
                    showed = true;
                }
                if (showed)
                    return;
            }
            // Reached when no pair qualifies or the intent cannot be resolved.
            this.fragment.E0().onBackPressed();
        } else {
            // The next back press will take the leaving branch above.
            this.fragment.isActionMode = true;
            String msg = this.fragment.X().getString(2131951664);
            FragmentExtensionKt.showToastDefault(this.fragment, msg, 0, 2);
        }
    }
}
