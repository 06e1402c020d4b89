/*
 * Single-method callback that hands its implementer a BaseDialogRecyclerFragment instance.
 */
package unnamed;

import ir.solveno.asrclient.view.base.fragment.BaseDialogRecyclerFragment;

public interface BaseDialogRecyclerListener
{
    void onRecyclerDialogReady(BaseDialogRecyclerFragment baseDialogRecyclerFragment);
}
