/*
 * A text span that draws and measures its characters with the given Typeface object instead of the
 * family name passed to the parent. Both paint hooks set the same typeface, so measured width and
 * drawing agree.
 */
package ir.solveno.asrclient.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newTypeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newTypeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(newTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        ds.setTypeface(newTypeface);
    }

}
