/*
 * A button that applies the regular IRANSans font from the app's assets in each of its three
 * constructors, covering creation in code and inflation from XML with or without a default style.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class IranSansButton extends AppCompatButton {

    public IranSansButton(Context context) {
        super(context);
        setFont();
    }

    public IranSansButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public IranSansButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        // The font file is read from assets again for each button created.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
        setTypeface(typeface, Typeface.NORMAL);
    }
}
