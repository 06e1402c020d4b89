/*
 * Callback interface that hands a BaseContentFragment to onFragment.
 */
package unnamed;

import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;

public interface ContentFragmentListener {
    void onFragment(BaseContentFragment fragment);
}
