package unnamed

import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Maps the home list's documents to home rows; the sort type decides which date a row shows.
 */
class ListItemMapper(val kind: Int) : BaseItemsProvider() {

    override fun map(objects: Any?, sortType: HomeRecyclerFragment.SortType): ListItem =
        HomeItemModel(objects as DocumentEntity, sortType)
}
