// Stand-in for Myket's in-app billing client (IabHelper and its util classes), which no registry
// serves: the purchases the store holds for the user, as a query of IabHelper returns them.
package ir.myket.billingclient.util;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

    private final List<Purchase> purchases;

    public Inventory(List<Purchase> purchases) {
        this.purchases = new ArrayList<>(purchases);
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<>(purchases);
    }
}
