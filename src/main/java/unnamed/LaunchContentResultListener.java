/*
 * Reacts to the end of billing setup for LaunchContentViewModel. On success it starts an
 * asynchronous inventory query answered by the view model's restoreListener, and on failure it
 * clears the view model's billingClient.
 */
package unnamed;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;
import kotlin.jvm.internal.Intrinsics;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;

public final class LaunchContentResultListener implements IabHelper.OnIabSetupFinishedListener {
    public final LaunchContentViewModel viewModel;

    public LaunchContentResultListener(final LaunchContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onIabSetupFinished(final IabResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // If the view model already holds no client, the setup result is ignored entirely, whether
        // it succeeded or failed.
        if (this.viewModel.billingClient == null) {
            return;
        }
        if (result.isSuccess()) {
            final LaunchContentViewModel viewModel = this.viewModel;
            final IabHelper billingClient = viewModel.billingClient;
            // The field is read again and checked before use, so the query is started only on a
            // non-null client.
            if (billingClient != null) {
                billingClient.queryInventoryAsync(viewModel.restoreListener);
            }
        }
        else {
            // After a failed setup billingClient stays null, and any null check such as the one
            // above then does nothing.
            this.viewModel.billingClient = null;
        }
    }
}
