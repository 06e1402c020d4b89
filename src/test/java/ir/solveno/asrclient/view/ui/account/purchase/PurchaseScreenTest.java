/*
 * Drives the plans screen inside LaunchContentActivity. Each test uses its own signed-in account
 * on the local REST backend, closed by try-with-resources. openPlans navigates to the plans list
 * and waits for its first load. row finds a plan's position by speciality, tap scrolls to a row so
 * its view holder exists and clicks it, and shows searches a view tree for a text. Whether the
 * store app is installed is set through the shadow PackageManager, and that choice decides between
 * the store flow and the install prompt.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.DiscountViewHolder;
import unnamed.InputBinding2;
import unnamed.ListItem2;
import unnamed.PlanItem;
import unnamed.PlanItemViewHolder;
import unnamed.PurchaseResultObserver;

/**
 * Buying a plan on the plans screen: a tap starts the Myket flow, which the store stand-in
 * ends unpaid, so the user gets no plan; without the Myket app the user is asked to install it.
 * Discount codes, donation and the payment link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class PurchaseScreenTest {
    @Test
    public void tappingAPlanStartsTheStoreFlowAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        // Registering a package under the store's package name makes the app treat the store as
        // installed.
        PackageInfo store = new PackageInfo();
        store.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        try (SignedInAccount account = new SignedInAccount("09120000025")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            PurchaseRecyclerFragment list = openPlans(activity);
            int premium = row(list, "paid");

            tap(list, premium);
            // Once the flow has started, the billing helper holds the tapped plan's price, 150000,
            // but no result has come back.
            assertEquals(Integer.valueOf(150000), activity.getBillingHelper().price);
            assertNull(activity.getBillingHelper().resultLiveData.getValue());
            // Asks the backend directly for subscriptions. An empty list shows that starting the
            // flow without payment granted no plan.
            retrofit2.Response<SubscriptionDto> subscriptions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.appApi.getSubscription(c));
            assertTrue(subscriptions.body().getResults().isEmpty());

            // With the package removed, the same tap takes the other branch and shows the install
            // prompt instead of starting the store flow.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("ir.mservices.market");
            tap(list, premium);
            // shows walks the whole decor view because the test holds no reference to the prompt's
            // view.
            assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.text_please_wait_install_myket)));
        }
    }

    @Test
    public void anAcceptedCodeLowersThePricesAndGoesWithThePurchaseARefusedOneIsDropped() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        try (SignedInAccount account = new SignedInAccount("09120000026")) {
            // Only OFF10 is known to the backend, so NOPE below is refused.
            account.backend.addDiscountCode("OFF10", 10);
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            PurchaseRecyclerFragment list = openPlans(activity);
            // The discount input is the row at position 0. Scrolling there and idling makes its
            // view holder exist before it is fetched.
            list.binding.recyclerView.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            InputBinding2 code = ((DiscountViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
            code.input.setText("OFF10");
            code.applyButton.performClick();
            // Waits until the view model keeps the code. The further 500 ms lets delayed posts run
            // before checking that no discount sheet was opened.
            SignedInAccount.idleUntil(() -> list.getViewModel().discountCode != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNull(find(list.getChildFragmentManager(), DiscountBottomDialogFragment.class));

            // The second code goes through the discount button on the parent fragment's view. That
            // button opens DiscountBottomDialogFragment in the list's child fragment manager.
            list.requireParentFragment().requireView().findViewById(R.id.discount).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DiscountBottomDialogFragment dialog = find(list.getChildFragmentManager(), DiscountBottomDialogFragment.class);
            dialog.binding2.discountEditText.setText("NOPE");
            dialog.binding2.applyButton.performClick();
            // After the refusal the kept code is still OFF10, so a refused code does not replace
            // an accepted one.
            SignedInAccount.idleUntil(() -> list.getViewModel().getPurchaseDataLiveData().getValue().value.getStatus() == Resource.Status.ERROR);
            assertEquals("OFF10", list.getViewModel().discountCode);

            int premium = row(list, "paid");
            tap(list, premium);
            PlanItemViewHolder plan = (PlanItemViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(premium);
            // 150000 less 10 percent is 135000, which is shown with thousands separators and
            // Persian digits. Containment is checked because the price text may carry more than
            // the number.
            assertTrue(plan.binding.priceText.getText().toString().contains(AppUtils.INSTANCE.toPersianDigits(AppUtils.INSTANCE.addThousandsSeparators("135000"))));
            // The accepted code is stored in preferences under the key premium-3h for the purchase
            // to use.
            assertEquals("OFF10", new SharePreferenceProxy(activity).getString("premium-3h", ""));
        }
    }

    /** The start fetches the profile, which stores the user id: the invite row shares it as the referrer code. */
    @Test
    public void theInviteRowSharesTheUsersReferrerCode() throws Exception {
        try (SignedInAccount account = new SignedInAccount("09120000029")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            PurchaseRecyclerFragment list = openPlans(activity);

            tap(list, row(list, "invite"));
            // The started intent wraps the share intent in EXTRA_INTENT, as a chooser intent does.
            // The referrer code checked is this account's mobile number.
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referrer_code=09120000029"));
        }
    }

    @Test
    public void aDonationOffersItsPaymentLink() throws Exception {
        try (SignedInAccount account = new SignedInAccount("09120000027")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            PurchaseRecyclerFragment list = openPlans(activity);

            tap(list, row(list, "donate-speech"));
            // The dialog appears only after a network call, so the test waits for it instead of
            // checking at once.
            SignedInAccount.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Pay the donation through its link.", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
            // Confirming is expected to hand the payment link to an outside viewer through
            // ACTION_VIEW.
            dialog.findViewById(R.id.commit_button).performClick();

            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().startsWith("https://api.voice-app.example/pay/"));
        }
    }

    /** The pay-by-link path (taken by builds without the store): the plan's payment page opens in the in-app page. */
    @Test
    public void aPaymentLinkOpensTheInAppPage() throws Exception {
        try (SignedInAccount account = new SignedInAccount("09120000028")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            PurchaseRecyclerFragment list = openPlans(activity);

            // The observer is registered before the request, so the posted payment URL reaches it.
            // It is given the same 2 that is passed to getPaymentUrlFor below.
            list.getViewModel().getPaymentLiveData().observe(list.getViewLifecycleOwner(), new PurchaseResultObserver(list, 2));
            list.getViewModel().getPaymentUrlFor(2);
            // The web view exists only once the in-app page is shown, so its appearance ends the
            // wait.
            SignedInAccount.idleUntil(() -> activity.findViewById(R.id.webView) != null);

            assertTrue(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://api.voice-app.example/pay/"));
        }
    }

    private static PurchaseRecyclerFragment openPlans(LaunchContentActivity activity) throws InterruptedException {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_nav_account_to_nav_pay_content);
        // 300 ms lets the fragment transaction finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PurchaseRecyclerFragment list = find(activity.getSupportFragmentManager(), PurchaseRecyclerFragment.class);
        // Waits out the first plans load so callers see a filled list. Only leaving LOADING is
        // awaited, so a failed load also ends the wait.
        SignedInAccount.idleUntil(() -> list.getViewModel().getState().getValue().getStatus() != Resource.Status.LOADING);
        return list;
    }

    /** The position of the plan with this speciality. */
    private static int row(PurchaseRecyclerFragment list, String speciality) {
        List<ListItem2> rows = list.getViewModel().getState().getValue().getData();
        int position = 0;
        while (!(rows.get(position) instanceof PlanItem && speciality.equals(((PlanItem) rows.get(position)).plan.getSpeciality()))) position++;
        return position;
    }

    private static void tap(PurchaseRecyclerFragment list, int position) {
        // RecyclerView only creates view holders for rows laid out on screen. Scrolling and idling
        // first keeps findViewHolderForAdapterPosition from returning null.
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((PlanItemViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.rootView.performClick();
        // The 500 ms idle lets the click's posted work and any dialogs run before callers assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether a shown view under root has this text (the app's messages are snackbars). */
    private static boolean shows(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches on its
        // characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            // The search is depth-first over the children, and the first match ends it.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
