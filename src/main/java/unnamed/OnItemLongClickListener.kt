package unnamed

import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Entries of a home row's popup menu: 1 select (the row's long press has already started
 * selection mode), 2 Word and 3 PDF export, 4 archive, 5 remove. A document without a uuid is
 * skipped and no request is sent.
 */
class OnItemLongClickListener(private val fragment: HomeRecyclerFragment) : ItemClickListener {
    override fun onAction(action: Int, item: RecyclerData) {
        val document = (item as? HomeItemModel)?.document ?: return
        val uuid = document.uuid ?: return
        when (action) {
            2 -> fragment.viewModel.exportDocument(document.title, uuid, "docx")
            3 -> fragment.viewModel.exportDocument(document.title, uuid, "pdf")
            4 -> fragment.viewModel.archiveDocuments(listOf(uuid))
            5 -> fragment.viewModel.trashDocuments(listOf(uuid))
        }
    }
}
