package unnamed;

import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;
import java.util.ArrayList;

/**
 * Maps a screen's response to the rows of its list (map(Object)) or one value to one row
 * (map(Object, SortType)). A response that is a collection is mapped element by element.
 */
public abstract class BaseItemsProvider {

    public ArrayList<ListItem2> map(Object objects) {
        ArrayList<ListItem2> items = new ArrayList<>();
        if (objects instanceof Iterable) {
            for (Object item : (Iterable<?>) objects) {
                items.add(map(item, HomeRecyclerFragment.SortType.OLDEST));
            }
        }
        return items;
    }

    public ListItem2 map(Object objects, HomeRecyclerFragment.SortType sortType) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " maps no single rows");
    }
}
