package unnamed;

import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;

public final class LaunchContentResultListener implements BillingHelper.OnResultListener {
    public final LaunchContentViewModel viewModel;

    public LaunchContentResultListener(final LaunchContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(final BillingResult result) {
        Intrinsics.e(result, "result");
        // After a failed result sets billingClient to null, every later result returns here.
        if (this.viewModel.billingClient == null) {
            return;
        }
        if (result.isSuccess()) {
            final LaunchContentViewModel viewModel = this.viewModel;
            final BillingHelper billingClient = viewModel.billingClient;
            // The field is read once into a local, so the null check and the request use the same
            // reference.
            if (billingClient != null) {
                billingClient.request(viewModel.consumeListener);
            }
        }
        else {
            this.viewModel.billingClient = null;
        }
    }
}
