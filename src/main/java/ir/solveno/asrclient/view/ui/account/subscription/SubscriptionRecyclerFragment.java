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
import unnamed.SectionViewHolder;
import unnamed.bh1;
import unnamed.bk2;
import unnamed.dt1;
import unnamed.j51;
import unnamed.l22;
import unnamed.pp0;
import unnamed.pq0;
import unnamed.r61;
import unnamed.rg1;
import unnamed.yt1;

/**
 * Plan list for the account screen. Plan taps go to a payment route and section taps open a web
 * page.
 */
public final class SubscriptionRecyclerFragment extends Hilt_SubscriptionRecyclerFragment {
    public final bh1 launchViewModelLazy;
    public final bh1 recyclerViewModelLazy;

    /**
     * Neither view model is created here. Each lazy builds or looks up its instance on the first
     * getValue.
     */
    public SubscriptionRecyclerFragment() {
        // Supplies the owner that scopes the recycler view model
        final class RecyclerOwnerProducer extends rg1 implements pq0 {
            @Override
            public Object p() {
                return SubscriptionRecyclerFragment.this.H0();
            }

            public RecyclerOwnerProducer() {
                super(0);
            }
        }
        RecyclerOwnerProducer recyclerOwnerProducer = new RecyclerOwnerProducer();
        this.recyclerViewModelLazy = pp0.a(this, bk2.a(SubscriptionRecyclerViewModel.class), new SubscriptionRecyclerFragment$RecyclerViewModelStoreProducer(recyclerOwnerProducer), new SubscriptionRecyclerFragment$RecyclerViewModelFactoryProducer(recyclerOwnerProducer, this));
        // The launch view model is shared with the activity
        final class LaunchOwnerProducer extends rg1 implements pq0 {
            @Override
            public Object p() {
                return SubscriptionRecyclerFragment.this.requireActivity();
            }

            public LaunchOwnerProducer() {
                super(0);
            }
        }
        // requireActivity throws when the fragment is detached, so the launch view model must
        // first be read while attached.
        LaunchOwnerProducer launchOwnerProducer = new LaunchOwnerProducer();
        this.launchViewModelLazy = pp0.a(this, bk2.a(LaunchContentViewModel.class), new SubscriptionRecyclerFragment$LaunchViewModelStoreProducer(launchOwnerProducer), new SubscriptionRecyclerFragment$LaunchViewModelFactoryProducer(launchOwnerProducer, this));
    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        ItemViewHolderFactory itemViewHolderFactory = new ItemViewHolderFactory(1);
        // The navigation controller is looked up once here and captured by both click listeners.
        final dt1 findNavController = yt1.a(requireActivity(), R.id.nav_host_fragment_activity_main);
        itemViewHolderFactory.planClickListener = (BaseViewHolder.ItemClickListener<PlanItemViewHolder, PlanItem>) (BaseViewHolder.ItemClickListener) new SubscriptionRecyclerFragment$PlanBuyClickListener(findNavController, this);
        itemViewHolderFactory.sectionClickListener = new BaseViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View view, BaseViewHolder holder, RecyclerData data) {
                SectionViewHolder viewHolder = (SectionViewHolder) holder;
                SectionItem recyclerData = (SectionItem) data;
                r61.e(view, "view");
                r61.e(viewHolder, "viewHolder");
                r61.e(recyclerData, "recyclerData");
                dt1 navController = findNavController;
                // The title comes from R.string.price and is passed together with the page address
                // under fixed keys.
                int i = R.id.action_nav_account_to_nav_web_address;
                l22[] keyValuePairArr = new l22[2];
                String string = SubscriptionRecyclerFragment.this.getResources().getString(R.string.price);
                keyValuePairArr[0] = new l22<>("BUNDLE_KEY_TITLE", string);
                keyValuePairArr[1] = new l22<>("url", "https://api.vendor.example/v1/main-app/app-description?key=comparison");
                Bundle bundle = j51.c(keyValuePairArr);
                navController.m(i, bundle);
            }
        };
        return itemViewHolderFactory;
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        // This is the same instance that loadData is called on, since the lazy keeps its first
        // value.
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

    @Override
    public void onItemClicked(int pos) {
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every view creation reloads the plans and fetches the country after the base setup. If
        // the country name is still empty when a plan is tapped, the buy listener routes as it
        // does for "IR".
        r61.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((SubscriptionRecyclerViewModel) this.recyclerViewModelLazy.getValue()).loadData();
        ((LaunchContentViewModel) this.launchViewModelLazy.getValue()).fetchCountry();
    }

    @Override
    public void onSetupViews() {
    }
}
