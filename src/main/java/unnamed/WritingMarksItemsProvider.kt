package unnamed

import ir.solveno.asrclient.data.local.entity.WritingMarksEntity
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment

/**
 * Maps writing marks to rows: the user's own marks (status 0) become PunctuationItems, which can be
 * edited and removed; default grammar points (status 1) become DictionaryItems.
 */
class WritingMarksItemsProvider(val kind: Int) : BaseItemsProvider() {

    fun mapToItem(mark: WritingMarksEntity, sortType: HomeRecyclerFragment.SortType): ListItem =
        if (mark.status == 0) PunctuationItem(mark) else DictionaryItem(mark)
}
