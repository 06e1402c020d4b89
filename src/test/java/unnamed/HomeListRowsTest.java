/*
 * Maps one DocumentEntity through ListItemMapper with the NEWEST sort. The test checks that the
 * row keeps the same document instance, records the sort it was made for, and uses the
 * holder_home_item layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.entity.DocumentEntity;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import org.junit.Test;

/** Home list: each cached document becomes a home row that shows the chosen sort's date. */
public class HomeListRowsTest {
    @Test
    public void aDocumentBecomesAHomeRowOfTheChosenSort() {
        DocumentEntity document = new DocumentEntity(null, "u-1", "Note", "", "summary", "2024-01-01T10:00:00+0000",
                "2024-01-02T10:00:00+0000", null, 0, "", 1, 2);

        ListItem row = new ListItemMapper(2).map(document, HomeRecyclerFragment.SortType.NEWEST);

        // The cast shows the mapper returns a HomeItemModel for this document.
        HomeItemModel item = (HomeItemModel) row;
        assertSame(document, item.getDocument());
        assertEquals(HomeRecyclerFragment.SortType.NEWEST, item.sortType);
        assertEquals(R.layout.holder_home_item, row.getViewType());
    }
}
