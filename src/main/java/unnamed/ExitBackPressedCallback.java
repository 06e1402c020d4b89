/*
 * Handles back presses for a content fragment in stages. With the bottom bar visible, a press only
 * clears the selection in the child list fragment. On the home list outside action mode, it enters
 * action mode and shows a toast. Otherwise it disables itself and, before leaving, may show a
 * rating dialog once the recognized-word count has passed a threshold pair not yet used. Leaving
 * happens through the activity's own back handling.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExitBackPressedCallback extends OnBackPressedCallback {

    public final BaseContentFragment fragment;

    public ExitBackPressedCallback(BaseContentFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Looks up the fragment currently held in the child container; the instanceof checks below
        // choose the path from its type.
        Fragment f = this.fragment.getChildFragmentManager().findFragmentById(2131361983);
        if (f instanceof BaseRecyclerFragment && this.fragment.getBottomBarVisible()) {
            BaseRecyclerFragment fragment = (BaseRecyclerFragment) f;
            fragment.setAllSelected(false);
        } else if (f instanceof BasePagingRecyclerFragment && this.fragment.getBottomBarVisible()) {
            BasePagingRecyclerFragment fragment = (BasePagingRecyclerFragment) f;
            fragment.clearSelection();
        } else if (this.fragment.isActionMode() || !(f instanceof HomeRecyclerFragment)) {
            // Disabling first means the activity's onBackPressed below skips this callback instead
            // of calling it again.
            this.setEnabled(false);
            // Defaults of -1 and 0 mean no dialog has been shown yet, so any base number of 0 or
            // more can still qualify.
            int lastShownBaseNumber = this.fragment.getSpeechSettingManager().settings.getInt("LAST_SHOW_BASE_NUMBER", -1);
            int recognizedWordsCount = this.fragment.getSpeechSettingManager().settings.getInt("RECOGNIZED_WORDS_COUNT", 0);
            // Pairs of (base number, needed recognized words), checked from the last one
            Pair[] flagPairs = this.fragment.getFlagPairs();
            List pairs;
            if (flagPairs.length == 0) {
                pairs = CollectionsKt.emptyList();
            } else {
                // Reversed copy, so the last pair of the array is tested first and the fragment's
                // array keeps its order.
                pairs = ArraysKt.toMutableList(flagPairs);
                Collections.reverse(pairs);
            }
            Pair foundDialogPair = null;
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                // The first pair met wins: for pairs (10,50),(20,200) with 120 words and last -1,
                // (20,200) fails on 120 < 200 and (10,50) matches.
                if (recognizedWordsCount >= ((Number) pair.getSecond()).intValue() && lastShownBaseNumber < ((Number) pair.getFirst()).intValue()) {
                    Log.d("BaseContent", Intrinsics.stringPlus("Found time for show dialog: ", pair));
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
                // Each branch builds an intent toward a store page, plus the store name placed
                // into the dialog message.
                if (Intrinsics.areEqual("myket", "bazaar")) {
                    intent = new Intent("android.intent.action.EDIT");
                    intent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0628\u0627\u0632\u0627\u0631";
                } else if (Intrinsics.areEqual("myket", "myket")) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0645\u0627\u06cc\u06a9\u062a";
                } else if (Intrinsics.areEqual("myket", "google")) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("myket://details?id=ir.solveno.asrclient"));
                    intent.setPackage("ir.mservices.market");
                    storeName = "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc";
                } else {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("myket://details?id=ir.solveno.asrclient"));
                    storeName = "\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u062e\u0648\u062f";
                }
                // The dialog needs an activity that can handle the intent; if none resolves,
                // showed stays false and the press falls through to leaving.
                if (intent.resolveActivity(contentFragment.requireActivity().getPackageManager()) != null) {
                    String title = contentFragment.getResources().getString(2131952339);
                    String message = contentFragment.getResources().getString(2131952338, storeName);
                    String notNow = contentFragment.getResources().getString(2131952161);
                    String yesSure = contentFragment.getResources().getString(2131952370);
                    FragmentExtensionKt.createDialog(contentFragment, title, message, notNow, yesSure, "", new StartIntentAction(contentFragment, intent)).show();
                    AudioConfigProvider settingManager = contentFragment.getSpeechSettingManager();
                    int baseNumber = ((Number) foundDialogPair.getFirst()).intValue();
                    Log.d("SpeechSettingManager", Intrinsics.stringPlus("Base number was set to: ", Integer.valueOf(baseNumber)));
                    // Saving this base number stops this pair, and every pair with an equal or
                    // lower base number, from matching again, since the test needs last < first.
                    settingManager.settings.put("LAST_SHOW_BASE_NUMBER", baseNumber);
                    showed = true;
                }
                if (showed)
                    return;
            }
            // Reached when no pair matched or when the dialog could not be shown.
            this.fragment.requireActivity().onBackPressed();
        } else {
            // Only the home list outside action mode gets here; the flag set now makes the check
            // above pass if isActionMode then reports true, so a further press leaves.
            this.fragment.setActionMode(true);
            String msg = this.fragment.getResources().getString(2131951664);
            FragmentExtensionKt.showToastDefault(this.fragment, msg, 0, 2);
        }
    }
}
