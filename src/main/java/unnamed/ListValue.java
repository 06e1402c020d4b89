/*
 * Holds a list of ListItem and returns that same reference from p(). The wildcard list is stored
 * through an unchecked cast.
 */
package unnamed;

import java.util.List;

public final class ListValue extends rg1 implements pq0 {
    public final List<ListItem> items;

    @Override
    public Object p() {
        return this.items;
    }

    public ListValue(List<? extends ListItem> _list) {
        super(0);
        this.items = (List<ListItem>) _list;
    }
}
