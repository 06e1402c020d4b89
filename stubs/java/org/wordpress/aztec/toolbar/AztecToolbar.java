// Stand-in for the WordPress Aztec rich-text editor (org.wordpress:aztec), which no registry serves:
// the formatting toolbar, a horizontal bar that holds the editor it formats; the app reads that
// editor to insert links into it.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.wordpress.aztec.AztecText;

public class AztecToolbar extends LinearLayout {

    private AztecText editor;

    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEditor(AztecText editor) {
        this.editor = editor;
    }

    /** The editor set by setEditor, or null before one is set. */
    public AztecText getEditor() {
        return editor;
    }
}
