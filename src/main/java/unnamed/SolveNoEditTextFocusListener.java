package unnamed;

import android.view.View;

import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Focus listener of SolveNoEditText's text field: the focused field gets the focus frame, a field
 * that loses focus goes back to the regular one.
 */
public final class SolveNoEditTextFocusListener implements View.OnFocusChangeListener {
    public final SolveNoEditText view;

    public SolveNoEditTextFocusListener(SolveNoEditText view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        view.setBackgroundType(hasFocus ? SolveNoEditText.BackgroundType.FOCUS : SolveNoEditText.BackgroundType.REGULAR);
    }
}
