package unnamed;

import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;

/**
 * Injector of BaseRecyclerFragment; the fragment component implements it.
 */
public interface BaseRecyclerComponent {
    void inject(BaseRecyclerFragment baseRecyclerFragment);
}
