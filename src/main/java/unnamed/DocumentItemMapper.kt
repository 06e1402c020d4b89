package unnamed

import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Maps the archive's documents to archive rows. The archive is always shown newest change first
 * (by its query), so the sort type does not change the row.
 */
class DocumentItemMapper(val kind: Int) : BaseItemsProvider() {

    fun wrapperForeground(document: DocumentEntity, sortType: HomeRecyclerFragment.SortType): ListItem =
        ArchiveItem(document)
}
