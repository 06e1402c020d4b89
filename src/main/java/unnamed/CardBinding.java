/*
 * Abstract data-binding base for a card layout: the constructor hands binding setup to
 * ViewDataBinding and keeps only the card view, not storing the image or text view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding{

   public final CardView cardView;

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView=cardView;
    }
}
