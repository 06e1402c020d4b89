/*
 * A text view that loads the bold IRANSans font from the app's assets in each of its three
 * constructors, so the font applies whether the view is built in code or inflated from XML.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IranSansBoldTextView extends AppCompatTextView {

    public IranSansBoldTextView(Context context) {
        super(context);
        setFont();
    }

    public IranSansBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public IranSansBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        // Typeface.BOLD asks for bold style on top of the bold font file; the file is loaded again
        // for each view.
        setTypeface(typeface, Typeface.BOLD);
    }
}
