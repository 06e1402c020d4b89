/*
 * NumberPicker that restyles each EditText child added to it with a fixed font resource and a 25
 * sp text size; children of other types are left as they are.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.res.ResourcesCompat;

public final class SolveNoNumberPicker extends NumberPicker{
    public SolveNoNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void styleChild(View child) {
        Typeface typeface = ResourcesCompat.getFont(getContext(), 2131296259);
        // setTextSize with one argument uses scaled pixels, so 25 means 25 sp.
        if(child instanceof EditText) {
            ((EditText)child).setTextSize(25);
            ((EditText)child).setTypeface(typeface);
        }
    }

    @Override
    public void addView(View child) {
        // Each of the three overrides lets the parent add the child first and styles it
        // afterwards, so every add path through these overloads is covered.
        super.addView(child);
        styleChild(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleChild(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleChild(child);
    }
}
