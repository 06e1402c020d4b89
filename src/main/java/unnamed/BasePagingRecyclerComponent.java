package unnamed;

import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;

/**
 * Injector of BasePagingRecyclerFragment; the fragment component implements it.
 */
public interface BasePagingRecyclerComponent {
    void inject(BasePagingRecyclerFragment basePagingRecyclerFragment);
}
