// Stand-in for the WordPress Aztec rich-text editor (org.wordpress:aztec), which no registry serves:
// the editor's link span, a URLSpan that also remembers whether the link opens in a new window
// (AztecText.toHtml writes that as target="_blank").
package org.wordpress.aztec.spans;

import android.text.style.URLSpan;

public class AztecURLSpan extends URLSpan {

    private final boolean openInNewWindow;

    public AztecURLSpan(String url, boolean openInNewWindow) {
        super(url);
        this.openInNewWindow = openInNewWindow;
    }

    public boolean isOpenInNewWindow() {
        return openInNewWindow;
    }
}
