/*
 * Shows the plan list and turns a plan click into one of three actions, chosen from the plan's
 * speciality text: a free donation request, a share sheet with an invite link, or a purchase. In
 * Myket builds the purchase goes through the host activity's billingHelper, and in other builds it
 * fetches a payment URL. The fragment uses its parent's PurchaseRecyclerViewModel, so the discount
 * code and loadingFlow set there apply here too. onViewCreated requests the plans and registers
 * the observers that receive the donation, plan-data and discount-dialog results.
 */
package ir.solveno.asrclient.view.ui.account.purchase

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.extension.showDialogWithButtons
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.BaseResourceViewModel
import unnamed.BaseViewHolder
import unnamed.DiscountResultListener
import org.jsoup.Jsoup
import unnamed.ItemViewHolderFactory
import unnamed.PlanItem
import unnamed.PlanItemViewHolder
import unnamed.PurchaseResultObserver
import unnamed.UserPreferences as UserManager

@AndroidEntryPoint
class PurchaseRecyclerFragment : Hilt_PurchaseRecyclerFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var userManager: UserManager


    /**
     * requireParentFragment throws if this fragment is not a child of another fragment, so it must
     * be hosted the way PurchaseContentFragment adds it.
     */
    val viewModel: PurchaseRecyclerViewModel by viewModels(ownerProducer = { requireParentFragment() })


    override fun getLayoutId(): Int = 1
    override fun onItemClicked(position: Int) {
    }

    override fun onSetupViews() {

    }

    override fun isSelectionEnabled(): Boolean {
        return false
    }

    override fun createBaseRecyclerAdapter(): ItemViewHolderFactory {
        val adapter = ItemViewHolderFactory(0)
        // The adapter passes a discount string back through this lambda, and the plans are
        // reloaded with that code.
        adapter.payload = { discount: String ->
            viewModel.getAllPlansByDiscountCode(discount)
        }
        adapter.listener = object : BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem> {
            override fun onItemClick(
                view: View,
                viewHolder: PlanItemViewHolder,
                recyclerData: PlanItem,
            ) {
                // A null speciality gives null here, so it fails the == true test and falls
                // through to the purchase branch. Donate is checked first, so a speciality such as
                // "donate_invite" takes the donation route.
                if (recyclerData.purchaseData.speciality?.contains("donate") == true) {
                    AnalyticsLogger.logEventWithBreadcrumb(
                        "click_on_",
                        "plan_donate",
                        "CLICK_EVENT",
                        "click_on_",
                        "plan_donate"
                    )
                    showToast(resources.getString(R.string.start_checking))
                    // The result is posted to donateLiveData, which onViewCreated observes.
                    viewModel.getUrlForFreeDonation(recyclerData.purchaseData.id.toString())
                } else if (recyclerData.purchaseData.speciality?.contains("invite") == true) {
                    AnalyticsLogger.logEventWithBreadcrumb(
                        "click_on_",
                        "plan_invite",
                        "CLICK_EVENT",
                        "click_on_",
                        "plan_invite"
                    )

                    // The link carries the user's id, and Jsoup.parse(...).text() gives the parsed
                    // text of that string, which becomes the last format argument after the gift
                    // minutes and days.
                    val inviteLink = "https://app.invite.example/refer/?referrer_code=${userManager.getUserId()}"
                    val messageText = resources.getString(
                        R.string.fmt_invite_content,
                        userManager.getInviteGiftMinutes(),
                        userManager.getInviteGiftDay(),
                        Jsoup.parse(inviteLink).text()
                    )

                    // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the sharing
                    // app each time.
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.title_invite_friend))
                        putExtra(Intent.EXTRA_TEXT, messageText)
                    }

                    requireActivity().startActivity(
                        Intent.createChooser(
                            shareIntent,
                            resources.getString(R.string.text_share)
                        )
                    )
                } else {

                    if (AppUtils.INSTANCE.isMyketBuild()) {
                        val packageManager = requireActivity().packageManager
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, and that exception is mapped to false.
                        val myketInstalled = try {
                            packageManager.getPackageInfo("ir.mservices.market", 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        // When the package is missing, only a toast is shown; no analytics event
                        // is logged and no purchase starts.
                        if (!myketInstalled) {
                            // the store this build's in-app billing targets
                            showToast(
                                if ("myket" == "myket") {
                                    resources.getString(R.string.text_please_wait_install_myket)
                                } else if ("myket" == "bazaar") {
                                    resources.getString(R.string.text_please_wait_install_bazaar)
                                } else {
                                    ""
                                }
                            )

                        } else {
                            AnalyticsLogger.logEventWithBreadcrumb(
                                "click_on_",
                                "plan",
                                "CLICK_EVENT",
                                "click_on_",
                                "plan"
                            )


                            // Only LaunchContentActivity holds billingHelper. Any other host gets
                            // a Sentry message and a cant_buy_sub toast instead.
                            if (requireActivity() is LaunchContentActivity) {
                                val purchaseData = recyclerData.purchaseData
                                val activity = (requireActivity() as LaunchContentActivity)
                                val discountCode = viewModel.discountCode

                                try {
                                    if (AppUtils.INSTANCE.isMyketBuild()) {
                                        // The price is set on the helper before the flow starts. A
                                        // plan with a null product_sku does nothing here, and any
                                        // exception is sent to Sentry rather than thrown.
                                        activity.billingHelper.price = purchaseData.price
                                        val productSku = purchaseData.product_sku
                                        if (productSku != null) {
                                            activity.billingHelper.launchPurchaseFlow(
                                                activity, productSku, discountCode
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    Sentry.captureException(e)
                                }

                            } else {
                                Sentry.captureMessage("PurchaseRecyclerFragment activity is not LaunchContentActivity")
                                showToast(resources.getString(R.string.cant_buy_sub))
                            }
                        }
                    } else {
                        // The !! throws if the plan has no id. The observer is attached before the
                        // request, so the URL that getPaymentUrlFor posts reaches it.
                        val id = recyclerData.purchaseData.id!!
                        viewModel.paymentLiveData.observe(
                            viewLifecycleOwner,
                            PurchaseResultObserver(this@PurchaseRecyclerFragment, 2)
                        )
                        viewModel.getPaymentUrlFor(id)
                    }
                }
            }
        }
        return adapter
    }

    override fun onLoadData() {}
    override fun onBottomAppBarAction() {}

    override fun createAdapter(): BaseResourceViewModel = viewModel

    fun showHelpDialog(message: String?) {
        val title = resources.getString(R.string.helping)
        val buttonText = resources.getString(R.string.done)
        // A null message shows as empty text. Only the first button gets a label; the two other
        // labels are empty strings and the last argument is null.
        showDialogWithButtons(title, message.orEmpty(), buttonText, "", "", null).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so the plans are requested again after the view is
        // recreated.
        viewModel.requestData()
        viewModel.donateLiveData.observe(
            viewLifecycleOwner,
            PurchaseResultObserver(this, 0)
        )

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A true on loadingFlow (the discount button, a refused code) opens a new discount
            // dialog; the false after an accepted code does not. Its result comes back through
            // DiscountResultListener.
            viewModel.loadingFlow.collectLatest {
                // A false value opens nothing; only true shows the dialog.
                if (!it) return@collectLatest
                val dialog = DiscountBottomDialogFragment()
                dialog.arguments = Bundle()
                dialog.resultCallback = DiscountResultListener(this@PurchaseRecyclerFragment)
                dialog.cancelable = true
                // The dialog is added to this fragment's child manager, so its lifetime follows
                // this fragment.
                dialog.showSafely(childFragmentManager)
            }
        }

        // The three PurchaseResultObserver instances differ only by their integer argument: 0 for
        // donation, 1 for plan data, 2 for payment.
        viewModel.purchaseDataLiveData.observe(viewLifecycleOwner, PurchaseResultObserver(this, 1))
    }
}
