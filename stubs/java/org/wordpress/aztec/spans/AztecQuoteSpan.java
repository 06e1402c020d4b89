// Stand-in for the WordPress Aztec rich-text editor (org.wordpress:aztec), which no registry serves:
// the editor's quote span (a <blockquote> read by AztecText.fromHtml), a QuoteSpan that the app's
// quote line-height span looks for.
package org.wordpress.aztec.spans;

import android.text.style.QuoteSpan;

public class AztecQuoteSpan extends QuoteSpan {
}
