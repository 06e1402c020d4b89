/*
 * Builds the list rows for the purchase-plans screen from a server response. map always starts
 * with a header row and ends with a LayoutIdProvider row. When the input is a
 * PurchaseDataResponseDto, the rows in between come from supported plans only: a second header if
 * any plan was filtered out, then buyable paid plans sorted by quota and price, then the remaining
 * non-basic, non-referred plans sorted by quota. The two-argument map only null-checks its inputs
 * and returns a single LayoutIdProvider.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto;
import ir.solveno.asrclient.data.remote.dto.account.response.PurchaseDataDto;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListBuilder extends BaseItemsProvider {

    public final ResourcesProvider resourcesProvider;


    public PurchaseListBuilder(ResourcesProvider resourcesProvider) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ArrayList<ListItem2> map(Object objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        ArrayList<ListItem2> items = new ArrayList<>();
        // This header is added before the type check, so an unrecognised input still yields the
        // header plus the trailing row.
        items.add(new HeaderItem(resourcesProvider.getString(2131952191), 1));
        if (objects instanceof PurchaseDataResponseDto) {
            PurchaseDataResponseDto response = (PurchaseDataResponseDto) objects;

            // Plans that this app version is able to handle
            List<PurchaseDataDto> supported = new ArrayList<>();
            Iterator<PurchaseDataDto> iterator = response.getResults().iterator();
            while (iterator.hasNext()) {
                PurchaseDataDto plan = iterator.next();
                Integer minSupportVersion = plan.getMin_support_version();
                // A plan whose min_support_version is null makes checkNotNull throw, which aborts
                // the whole mapping.
                Intrinsics.checkNotNull(minSupportVersion);
                // A plan needing 20204 is kept, and one needing 20205 is dropped.
                if (minSupportVersion.intValue() <= 20204) {
                    supported.add(plan);
                }
            }
            // For example, 5 results with 4 supported adds this header, while 5 of 5 supported
            // does not.
            if (response.getResults().size() > supported.size()) {
                items.add(new HeaderItem(resourcesProvider.getString(2131952189), 0));
            }

            List<PurchaseDataDto> paid = new ArrayList<>();
            for (PurchaseDataDto plan : supported) {
                // is_buyable must equal Boolean.TRUE, so a paid plan with false or null is left
                // out of every section.
                if (Intrinsics.areEqual(plan.getSpeciality(), "paid") && Intrinsics.areEqual(plan.is_buyable(), Boolean.TRUE)) {
                    paid.add(plan);
                }
            }
            // Paid plans are ordered by quota, then by price
            Function1[] selectors = {QuotaSecSelector.INSTANCE, PriceSelector.INSTANCE};
            // Sorts by quota_sec first and uses price only to break ties; Kotlin's compareBy
            // places null keys first.
            List sortedPaid = CollectionsKt.sortedWith(paid, ComparisonsKt.compareBy(selectors));

            List<PurchaseDataDto> others = new ArrayList<>();
            for (PurchaseDataDto plan : supported) {
                // Paid plans are excluded here, so no plan lands in both sections.
                if (!Intrinsics.areEqual(plan.getSpeciality(), "paid") && !Intrinsics.areEqual(plan.getSpeciality(), "basic")
                        && !Intrinsics.areEqual(plan.getSpeciality(), "referred")) {
                    others.add(plan);
                }
            }
            // This section is ordered by quota alone, so plans with equal quota keep their
            // filtered order.
            List sortedOthers = CollectionsKt.sortedWith(others, new PurchaseQuotaComparator<>());

            for (PurchaseDataDto plan : (List<PurchaseDataDto>) sortedPaid) {
                items.add(new PlanItem(plan));
            }
            for (PurchaseDataDto plan : (List<PurchaseDataDto>) sortedOthers) {
                items.add(new PlanItem(plan));
            }
        }
        // The trailing row is added whether or not the input matched.
        items.add(new LayoutIdProvider());
        return items;
    }

    @Override
    public ListItem2 map(Object objects, HomeRecyclerFragment.SortType storetype) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        Intrinsics.checkNotNullParameter(storetype, "storetype");
        return new LayoutIdProvider();
    }
}
