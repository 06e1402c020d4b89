/*
 * An edit text that applies the regular IRANSans font from the app's assets in each of its three
 * constructors, and serves as the base class of IranSansNoImeEditText.
 */
package ir.solveno.asrclient.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class IranSansEditText extends AppCompatEditText {

    public IranSansEditText(Context context) {
        super(context);
        setFont();
    }

    public IranSansEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public IranSansEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    /**
     * Protected so subclasses inherit it; because the constructors call it, an override would run
     * before the subclass's own fields are initialised.
     */
    protected void setFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile.ttf");
        setTypeface(typeface, Typeface.NORMAL);
    }
}
