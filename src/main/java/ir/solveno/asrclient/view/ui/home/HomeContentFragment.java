/*
 * Home screen host that builds the header and search views for the base content fragment and
 * places a HomeRecyclerFragment in a child container to show the list. Its HomeRecyclerViewModel
 * lives in the activity's store, so it outlives this fragment and is reused when the fragment is
 * recreated. onCreate asks the view model for purchase info and the update check; onViewCreated
 * loads documents when needed, installs the child list and observes the two results. Search
 * submissions and sort choices are written straight into the child fragment's fields and followed
 * by its loadData.
 */
package ir.solveno.asrclient.view.ui.home;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.data.entities.BottomAppBarData;
import ir.solveno.asrclient.data.entities.BottomAppBarStyle;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.custom.HomeHeaderView;
import ir.solveno.asrclient.view.custom.HomeSearchView;

import java.util.ArrayList;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import unnamed.BaseItemAdapter;
import unnamed.CaseRunnable;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.functions.Function0;
import unnamed.HomeContentObserver;
import unnamed.HomeItemModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ListItem;
import unnamed.ListItem2;
import unnamed.MultiTargetClickListener;
import unnamed.HomeKeyboardListener;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class HomeContentFragment extends Hilt_HomeContentFragment {
    public static final int DEFAULT_STATE;

    public SharePreferenceProxy preferenceProxy;

    public Dialog dialog;

    public final Lazy viewModel;

    private static final String TAG = "HomeContentFragment";

    public HomeHeaderView headerView;

    /**
     * Latest search view from getBottomContentView; cleared in onDestroy together with the header.
     */
    public HomeSearchView searchView;

    static {
        DEFAULT_STATE = 0;
    }

    public HomeContentFragment() {
        // The view model is shared through the host activity's store.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireActivity throws when the fragment is not attached, so the lazy must not
                // be read before attach.
                return HomeContentFragment.this.requireActivity();
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // The factory comes from the activity's default factory when it offers one, otherwise from
        // this fragment's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeRecyclerViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public BottomAppBarData getBottomAppBarDataOrNull() {
        // Unlike getBottomAppBarData, this variant uses the CENTER style; the numbers are passed
        // through as given.
        return new BottomAppBarData(
                2131623942,
                2131230996,
                2131231034,
                BottomAppBarStyle.CENTER
        );
    }

    @Override
    public View getTopContentView() {
        // Builds a new header view on every call. The field holds only the latest one and is
        // cleared in onDestroy.
        headerView = new HomeHeaderView(requireContext(), new MultiTargetClickListener(this));
        return headerView;
    }

    @Override
    public BottomAppBarData getBottomAppBarData() {
        return new BottomAppBarData(2131623943,
                2131230965,
                2131230969,
                BottomAppBarStyle.RIGHT
        );
    }

    @Override
    public View getBottomContentView() {
        // A new search view and listener are made on each call, and only the latest is kept in the
        // field.
        searchView = new HomeSearchView(requireContext(), new HomeSearchView.SearchListener() {
            @Override
            public void onSearchSubmitted(String query) {
                int mode = HomeContentFragment.DEFAULT_STATE;
                // Skipped when the fragment is not added, since getChildFragmentManager throws
                // when there is no host.
                if (isAdded()) {
                    // The child list sits in the container with this id; any other fragment found
                    // there is ignored.
                    Fragment fragment = getChildFragmentManager().findFragmentById(2131361983);
                    if (fragment instanceof HomeRecyclerFragment) {
                        HomeRecyclerFragment recyclerFragment = (HomeRecyclerFragment) fragment;
                        // Repeating the current query does nothing; Objects.equals also treats two
                        // nulls as equal. Example: searchQuery "abc" with query "abc" skips the
                        // reload, while query "ab" clears any selection and reloads.
                        if (!Objects.equals(recyclerFragment.searchQuery, query)) {
                            // Any multi-selection is cleared first so it does not carry over to
                            // the new results.
                            if (recyclerFragment.multiSelectMode) {
                                recyclerFragment.clearSelection();
                            }
                            recyclerFragment.searchQuery = query;
                            // The query field is assigned before loadData, so the reload starts
                            // with the new value already in place.
                            recyclerFragment.loadData();
                        }
                    }
                }
            }
            @Override
            public void onItemSelected(int selectedSortType) {
                // Positions 0 to 3 map to changes, alphabet, newest and oldest; any other value is
                // ignored. Each choice applies the order, then records a Sentry breadcrumb and a
                // YandexMetrica event named click_on_ plus the sort name, so 1 gives
                // click_on_sort_alphabet.
                switch (selectedSortType) {
                    case 0:
                        applySortOrder(HomeContentFragment.this, HomeRecyclerFragment.SortType.CHANGES);
                        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + "sort_changes");
                        YandexMetrica.reportEvent("click_on_" + "sort_changes");
                        break;
                    case 1:
                        applySortOrder(HomeContentFragment.this, HomeRecyclerFragment.SortType.ALPHABET);
                        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + "sort_alphabet");
                        YandexMetrica.reportEvent("click_on_" + "sort_alphabet");
                        break;
                    case 2:
                        applySortOrder(HomeContentFragment.this, HomeRecyclerFragment.SortType.NEWEST);
                        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + "sort_newest");
                        YandexMetrica.reportEvent("click_on_" + "sort_newest");
                        break;
                    case 3:
                        applySortOrder(HomeContentFragment.this, HomeRecyclerFragment.SortType.OLDEST);
                        Sentry.addBreadcrumb("CLICK_EVENT", "click_on_" + "sort_oldest");
                        YandexMetrica.reportEvent("click_on_" + "sort_oldest");
                        break;
                }
            }
        });
        // getViewLifecycleOwner throws when no view exists, so this method must run after the view
        // is created; the keyboard listener is tied to that view lifecycle.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), getViewLifecycleOwner(), new HomeKeyboardListener(this));
        return searchView;
    }

    public final HomeRecyclerViewModel getRecyclerViewModel() {
        // Reading the lazy creates or fetches the activity-scoped instance; every call returns the
        // same one.
        return (HomeRecyclerViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean shouldHideBottomBar() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy was called.");
        super.onDestroy();
        // Both views are dropped after super.onDestroy so they can be collected; new ones are
        // built by the getters on the next view.
        headerView = null;
        searchView = null;
    }

    @Override
    public String getScreenName() {
        return "home";
    }

    @Override
    public void styleVisibleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floatingActionButton) {
        // Expects the bar menu to hold the item with this id; findItem returns null otherwise and
        // getIcon would then throw.
        Drawable searchIcon = DrawableCompat.wrap(bottomAppBar.getMenu().findItem(2131361913).getIcon());
        searchIcon.setTint(ContextCompat.getColor(requireContext(), 2131100373));
        Drawable navIcon = bottomAppBar.getNavigationIcon();
        // The navigation icon may be absent, so it is tinted only when present.
        if(navIcon != null) {
            // wrap may return a different drawable, so the tint goes on the returned object.
            Drawable wrappedavIcon = DrawableCompat.wrap(navIcon);
            wrappedavIcon.setTint(ContextCompat.getColor(requireContext(), 2131100305));
        }
    }

    @Override
    public void styleBottomBar(BottomAppBar bottomAppBar, FloatingActionButton floatingActionButton) {
        // Tints only the navigation icon, with a different color from the one used when the bar is
        // visible.
        Drawable navIcon = bottomAppBar.getNavigationIcon();
        if(navIcon != null) {
            Drawable wrappedavIcon = DrawableCompat.wrap(navIcon);
            wrappedavIcon.setTint(ContextCompat.getColor(requireContext(), 2131100372));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate was called.");
        super.onCreate(savedInstanceState);
        // Runs on every creation of this fragment. The view model lives in the activity's store,
        // so a recreated fragment asks the same instance for the subscription again.
        getRecyclerViewModel().getPurchaseInfo();
        // The update check also runs on each creation, against the same activity-scoped view
        // model.
        getRecyclerViewModel().checkRequireUpdate();
    }

    /**
     * Changes the child list's sort only when it differs from the current one; choosing the
     * current sort does nothing. Steps in order: clear any multi-selection, store the sort type,
     * hide the list behind the loading view, reload, tag every HomeItemModel in the adapter with
     * the new type and notify its position, then post a CaseRunnable on the list. Silently skipped
     * when the container does not hold a HomeRecyclerFragment.
     */
    public static final void applySortOrder(HomeContentFragment homeContentFragment, HomeRecyclerFragment.SortType sortType) {
        Fragment fragment = homeContentFragment.getChildFragmentManager().findFragmentById(2131361983);
        if ((fragment instanceof HomeRecyclerFragment)) {
            HomeRecyclerFragment recyclerFragment = (HomeRecyclerFragment) fragment;
            if (recyclerFragment.sortType != sortType) {
                if (recyclerFragment.multiSelectMode) {
                    recyclerFragment.clearSelection();
                }
                recyclerFragment.sortType = sortType;
                View recyclerView = recyclerFragment.binding.rv;
                // The list is hidden and the loading view shown while the reload runs.
                recyclerView.setVisibility(View.GONE);
                View loadingView = recyclerFragment.binding.loading;
                loadingView.setVisibility(View.VISIBLE);
                recyclerFragment.loadData();
                BaseItemAdapter baseItemAdapter = recyclerFragment.adapter;
                ArrayList<ListItem> items = baseItemAdapter.getItems();
                // Size is read once before the loop, which walks the adapter's current items by
                // index.
                int size = items.size();
                // Every home item shows the new sort type, so each one is refreshed.
                for (int i = 0; i < size; i++) {
                    ListItem2 listItem2 = items.get(i);
                    if ((listItem2 instanceof HomeItemModel)) {
                        ((HomeItemModel) listItem2).sortType = sortType;
                        RecyclerView.Adapter adapter = recyclerFragment.adapter;
                        // Only positions holding a HomeItemModel are notified; items [other, home,
                        // home] notify positions 1 and 2.
                        adapter.notifyItemChanged(i);
                    }
                }
                // The runnable runs on the main thread no earlier than 500 ms later, through the
                // list view's handler.
                recyclerFragment.binding.rv.postDelayed(new CaseRunnable(recyclerFragment), 500L);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated was called.");
        super.onViewCreated(view, savedInstanceState);
        // getDocuments(false) runs only while no fetch has succeeded yet.
        if (!getRecyclerViewModel().getDocumentsLoaded()) {
            getRecyclerViewModel().getDocuments(false);
        }
        Fragment currentFragment = getChildFragmentManager().findFragmentById(2131361983);
        // The child list is added only when the container does not already hold one, so a
        // recreated view keeps the restored child instead of getting a second one.
        if (!(currentFragment instanceof HomeRecyclerFragment)) {
            Fragment fragment = new HomeRecyclerFragment();
            Bundle bundle = new Bundle();
            // The child gets an empty argument bundle.
            fragment.setArguments(bundle);
            replaceContent(fragment);
        }

        // Both observers are bound to the view lifecycle, so they are removed with the view and
        // added again for each new one; they differ only in their second argument, 0 or 1.
        getRecyclerViewModel().getSubscriptionResult().observe(getViewLifecycleOwner(), new HomeContentObserver(this, 0));
        getRecyclerViewModel().getRequireUpdateResult().observe(getViewLifecycleOwner(), new HomeContentObserver(this, 1));
    }

}
