/*
 * Shows the subscription plans as a recycler list inside its parent screen and routes taps on its
 * rows. The constructor only sets up two lazy view models: the plan data, scoped to the parent
 * fragment, and LaunchContentViewModel, scoped to the activity. Both are created on first
 * getValue, which needs the fragment attached. createBaseRecyclerAdapter sends plan rows to the
 * buy flow and section rows to a web description screen, both through one NavController found on
 * the activity.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import android.os.Bundle;
import android.view.View;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;

import unnamed.BaseResourceViewModel;
import unnamed.BaseViewHolder;
import unnamed.BindingListAdapter;
import unnamed.ItemViewHolderFactory;
import unnamed.PlanItem;
import unnamed.PlanItemViewHolder;
import unnamed.RecyclerData;
import unnamed.SectionItem;
import unnamed.ActionViewHolder;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.Navigation;

public final class SubscriptionRecyclerFragment extends Hilt_SubscriptionRecyclerFragment {
    /**
     * PlanBuyClickListener reads this for its country check, and onViewCreated asks it to fetch
     * the country.
     */
    public final Lazy launchViewModelLazy;
    public final Lazy recyclerViewModelLazy;

    public SubscriptionRecyclerFragment() {
        // Supplies the owner that scopes the recycler view model
        final class RecyclerOwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Throws IllegalStateException if this fragment is not a child of another
                // fragment, so the list must be hosted as a child fragment.
                return SubscriptionRecyclerFragment.this.requireParentFragment();
            }

            public RecyclerOwnerProducer() {
                super(0);
            }
        }
        RecyclerOwnerProducer recyclerOwnerProducer = new RecyclerOwnerProducer();
        // One owner producer feeds both the store producer and the factory producer, so the store
        // and the factory come from the same owner. The creation extras come from this fragment.
        this.recyclerViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionRecyclerViewModel.class), new SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer(recyclerOwnerProducer), this::getDefaultViewModelCreationExtras, new SubscriptionRecyclerFragment$RecyclerViewModelFactoryProducer(recyclerOwnerProducer, this));
        // The launch view model is shared with the activity
        final class LaunchOwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws when the fragment is detached, so resolving this lazy
                // before attach fails.
                return SubscriptionRecyclerFragment.this.requireActivity();
            }

            public LaunchOwnerProducer() {
                super(0);
            }
        }
        LaunchOwnerProducer launchOwnerProducer = new LaunchOwnerProducer();
        this.launchViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LaunchContentViewModel.class), new SubscriptionRecyclerFragment$LaunchViewModelStoreProducer(launchOwnerProducer), this::getDefaultViewModelCreationExtras, new SubscriptionRecyclerFragment$LaunchViewModelFactoryProducer(launchOwnerProducer, this));
    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        ItemViewHolderFactory itemViewHolderFactory = new ItemViewHolderFactory(1);
        // Looked up once per adapter build on the activity's nav_host_fragment and captured by
        // both listeners, so every row navigates the same graph.
        final NavController findNavController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        // Plan rows use the buy flow listener, which is given this fragment so it can reach the
        // launch view model.
        itemViewHolderFactory.listener = (BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem>) (BaseViewHolder.ItemClickListener) new SubscriptionRecyclerFragment$PlanBuyClickListener(findNavController, this);
        // Section rows open the web address screen, passing the price string as the title and a
        // fixed URL under the url key.
        itemViewHolderFactory.payload = new BaseViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View view, BaseViewHolder holder, RecyclerData data) {
                ActionViewHolder viewHolder = (ActionViewHolder) holder;
                SectionItem recyclerData = (SectionItem) data;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(recyclerData, "recyclerData");
                NavController navController = findNavController;
                int i = R.id.action_nav_account_to_nav_web_address;
                // bundleOf turns the two key-value pairs into the arguments Bundle for that
                // destination.
                Pair[] keyValuePairArr = new Pair[2];
                String string = SubscriptionRecyclerFragment.this.getResources().getString(R.string.price);
                keyValuePairArr[0] = new Pair<>("BUNDLE_KEY_TITLE", string);
                keyValuePairArr[1] = new Pair<>("url", "https://api.vendor.example/v1/main-app/app-description?key=comparison");
                Bundle bundle = BundleKt.bundleOf(keyValuePairArr);
                navController.navigate(i, bundle);
            }
        };
        return itemViewHolderFactory;
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        // Resolving the lazy here creates or reuses the view model in the parent fragment's store.
        return (SubscriptionRecyclerViewModel) this.recyclerViewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return 1;
    }

    @Override
    public boolean isSelectionEnabled() {
        return false;
    }

    @Override
    public void onBottomAppBarAction() {
    }

    /**
     * Empty: row taps are handled by the listeners installed in createBaseRecyclerAdapter.
     */
    @Override
    public void onItemClicked(int pos) {
    }

    /**
     * Empty: loading is started from onViewCreated.
     */
    @Override
    public void onLoadData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both requests run on every view creation, so returning to this screen reloads the plans
        // and asks for the country again.
        super.onViewCreated(view, savedInstanceState);
        ((SubscriptionRecyclerViewModel) this.recyclerViewModelLazy.getValue()).loadData();
        ((LaunchContentViewModel) this.launchViewModelLazy.getValue()).fetchCountry();
    }

    @Override
    public void onSetupViews() {
    }
}
