/*
 * Input filter that watches edits at the very start of an AztecText and, in the matching cases,
 * dispatches a synthetic delete key press through AztecText.e while returning the edit's source
 * unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;

import org.wordpress.aztec.AztecText;

/**
 * Turns a backspace at the very start of the text into a delete key event, before the deletion happens.
 */
public final class BackspaceOnEmptyFilter implements InputFilter {
    public final AztecText editText;

    public BackspaceOnEmptyFilter(AztecText editText) {
        this.editText = editText;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Fires only when the cursor is collapsed at offset 0 and the edit replaces the empty
        // range at the start of the existing text.
        if (this.editText.getSelectionStart() == 0 && this.editText.getSelectionEnd() == 0 && start == 0 && dstart == 0 && dend == 0) {
            AztecText editor = this.editText;
            boolean isSoftDeleteChar;

            if (editor.P) {
                isSoftDeleteChar = source.length() == 1 && source.charAt(0) == EditorConstants.SEPARATOR;
            } else {
                isSoftDeleteChar = source.length() == 0;
            }

            // M is set before the dispatch and cleared after it, so a filter call made during the
            // dispatch skips this block.
            if (isSoftDeleteChar && !editor.M) {
                editor.M = true;
                editor.setConsumeHistoryEvent(true);
                AztecText.e(this.editText, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                this.editText.M = false;
            }
        }
        return source;
    }
}
