package unnamed

import android.view.View
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Tap on a home row outside selection mode: opens the row's document in the editor.
 */
class OnItemClickListener(private val fragment: HomeRecyclerFragment) :
    ItemAdapter.Callback<HomeItemViewHolder, HomeItemModel> {
    override fun onItemClick(view: View, holder: HomeItemViewHolder, item: HomeItemModel) {
        fragment.openEditor(item.document)
    }
}
