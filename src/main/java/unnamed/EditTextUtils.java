package unnamed;

import androidx.annotation.NonNull;

import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Reads what the user typed into a SolveNoEditText (its getText()), for the form screens.
 */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    @NonNull
    public static String getText(@NonNull SolveNoEditText editText) {
        return editText.getText();
    }
}
