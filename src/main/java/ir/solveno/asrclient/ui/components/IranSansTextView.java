/*
 * A text view that applies the regular IRANSans font from the app's assets in each of its three
 * constructors, so the font holds whether the view is created in code or inflated from layout XML.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IranSansTextView extends AppCompatTextView {

    public IranSansTextView(Context context) {
        super(context);
        setFont();
    }

    public IranSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public IranSansTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
        // Typeface.NORMAL keeps the regular style; the font is loaded again for each instance.
        setTypeface(typeface, Typeface.NORMAL);
    }
}
