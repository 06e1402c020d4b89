/*
 * Plain Fragment subclass with no members of its own; Hilt_BasePagingRecyclerFragment extends it.
 */
package ir.solveno.asrclient.view.base.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
