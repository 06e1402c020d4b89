/*
 * Single-method callback that receives a ProfileRecyclerFragment.
 */
package unnamed;

import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerFragment;

public interface ProfileRecyclerListener {

  void accept(ProfileRecyclerFragment view);

}
