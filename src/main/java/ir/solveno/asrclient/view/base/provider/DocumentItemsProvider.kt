package ir.solveno.asrclient.view.base.provider

import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment
import unnamed.BaseItemsProvider
import unnamed.ListItem
import unnamed.TrashItem

/**
 * Which documents a list shows.
 */
enum class DocumentsType { TRASHES }

/**
 * Maps documents to the rows of a document list of the given type; the trash bin's rows are
 * TrashItems.
 */
class DocumentItemsProvider(val type: DocumentsType) : BaseItemsProvider() {

    fun toDocumentItem(document: DocumentEntity, sortType: HomeRecyclerFragment.SortType): ListItem =
        when (type) {
            DocumentsType.TRASHES -> TrashItem(document)
        }
}
