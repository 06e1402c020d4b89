/*
 * A checked text view that applies the regular IRANSans font from the app's assets in each of its
 * three constructors, so list or choice rows built from it show that font whether made in code or
 * inflated from XML.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class IranSansCheckedTextView extends AppCompatCheckedTextView {

    public IranSansCheckedTextView(Context context) {
        super(context);
        setFont();
    }

    public IranSansCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public IranSansCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        // The typeface is loaded from assets again for every instance.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
        setTypeface(typeface, Typeface.NORMAL);
    }
}
