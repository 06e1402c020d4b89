/*
 * Abstract data-binding base for a text card: setup goes to ViewDataBinding and only the card view
 * is kept, while the passed text view is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding{

    public final CardView cardView;

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView textView){
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
