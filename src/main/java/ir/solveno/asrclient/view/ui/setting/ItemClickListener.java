/*
 * Handles taps on action rows of the settings list. It acts only while the navigation controller's
 * current destination is the settings list, then casts the row to ActionItem and switches on its
 * type. Type 3 opens the web view screen with a title and a guide URL. Types 2, 5 and 6 log a
 * click event and open the writing-marks, feedback and support screens. Type 7 logs an event and
 * launches an external rating intent, or shows a toast when nothing can handle it. Any other type
 * does nothing.
 */
package ir.solveno.asrclient.view.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;

import unnamed.ActionItem;
import unnamed.BaseViewHolder;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class ItemClickListener implements BaseViewHolder.OnItemClickListener {
    /**
     * Used both to read the current destination for the guard and to navigate.
     */
    public final NavController navController;
    /**
     * Supplies resources, the host activity's package manager for resolving the rating intent, and
     * the context for startActivity and the toast.
     */
    public final SettingRecyclerFragment fragment;


    public ItemClickListener(NavController navController, SettingRecyclerFragment fragment) {
        this.navController = navController;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, BaseViewHolder viewHolder, ListItem2 recyclerData) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(recyclerData, "recyclerData");

        NavDestination destination = navController.getCurrentDestination();
        // A missing destination maps to 0, which cannot equal a generated resource id, so taps
        // arriving with no destination are ignored.
        int id = destination == null ? 0 : destination.getId();
        // Once a tap has navigated away, the destination no longer matches, so a quick second tap
        // on the same list does not navigate twice.
        if (id == ir.solveno.asrclient.R.id.settingRecyclerFragment) {
            // The cast assumes only ActionItem rows reach this listener; any other row type throws
            // ClassCastException.
            ActionItem item = (ActionItem) recyclerData;
            switch (item.type) {
                case 3: {
                    Pair<String, String>[] bundleItem = new Pair[2];
                    String string = fragment.getResources().getString(2131952344);
                    bundleItem[0] = new Pair("BUNDLE_KEY_TITLE", string);
                    bundleItem[1] = new Pair<>("url", "https://api.vendor.example/v1/main-app/app-description?key=digit_typing_guide");
                    // bundleOf turns the two pairs into a Bundle keyed BUNDLE_KEY_TITLE and url
                    // for the web view destination.
                    Bundle bundle = BundleKt.bundleOf(bundleItem);
                    navController.navigate(R.id.action_to_webViewContentFragment, bundle);
                    break;
                }
                case 2: {
                    String clickEvent = "setting_writing_marks";
                    Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                    // The event name is the prefix plus the key. For example,
                    // setting_writing_marks becomes click_on_setting_writing_marks, which is
                    // recorded as a Sentry breadcrumb in category CLICK_EVENT and as a Yandex
                    // Metrica event.
                    String m = Intrinsics.stringPlus("click_on_", clickEvent);
                    Sentry.addBreadcrumb("CLICK_EVENT", m);
                    YandexMetrica.reportEvent(m);
                    // Null arguments: the writing-marks screen is opened without a bundle.
                    navController.navigate(R.id.action_settingRecyclerFragment_to_writingMarksFragment, null);
                    break;
                }
                case 5: {
                    String clickEvent = "setting_feedback";
                    Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                    String m = Intrinsics.stringPlus("click_on_", clickEvent);
                    Sentry.addBreadcrumb("CLICK_EVENT", m);
                    YandexMetrica.reportEvent(m);
                    // Same logging pattern as above, producing click_on_setting_feedback before
                    // opening the feedback screen.
                    navController.navigate(R.id.action_settingRecyclerFragment_to_feedbackFragment, null);
                    break;
                }
                case 6: {
                    String clickEvent = "setting_support";
                    Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                    String m = Intrinsics.stringPlus("click_on_", clickEvent);
                    Sentry.addBreadcrumb("CLICK_EVENT", m);
                    YandexMetrica.reportEvent(m);
                    // Produces click_on_setting_support before opening the support screen.
                    navController.navigate(R.id.action_settingRecyclerFragment_to_supportFragment, null);
                    break;
                }
                case 7: {
                    String clickEvent = "setting_store-feedback";
                    Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                    String m = Intrinsics.stringPlus("click_on_", clickEvent);
                    Sentry.addBreadcrumb("CLICK_EVENT", m);
                    YandexMetrica.reportEvent(m);


                    Intent ratingIntent = null;
                    // Both comparisons use fixed string literals, so the same branch is chosen on
                    // every tap: the VIEW intent on the comment URI.
                    if (Intrinsics.areEqual("myket", "bazaar")) {
                        ratingIntent = new Intent(Intent.ACTION_EDIT);
                        ratingIntent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                        ratingIntent.setPackage("ir.mservices.market");

                    } else if (Intrinsics.areEqual("myket", "myket")) {

                        ratingIntent = new Intent(Intent.ACTION_VIEW);
                        ratingIntent.setData(Uri.parse("myket://comment?id=ir.solveno.asrclient"));
                        ratingIntent.setPackage("ir.mservices.market");

                    } else {

                        ratingIntent = new Intent(Intent.ACTION_VIEW);
                        ratingIntent.setData(Uri.parse("myket://details?id=ir.solveno.asrclient"));
                        ratingIntent.setPackage("ir.mservices.market");

                    }
                    // resolveActivity returns null when no installed app handles the intent.
                    // Without this check, startActivity would throw ActivityNotFoundException, so
                    // the cant_add_comment toast is shown instead.
                    if (ratingIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        fragment.startActivity(ratingIntent);
                    } else {
                        String errorMessage = fragment.getResources().getString(R.string.cant_add_comment);
                        FragmentExtensionKt.showToast(fragment, errorMessage, 0, 2);
                    }

                    break;
                }

            }
        }

    }
}
