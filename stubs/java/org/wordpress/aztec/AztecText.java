// Stand-in for the WordPress Aztec rich-text editor (org.wordpress:aztec), which no registry serves:
// an editable text view that holds styled text and reads/writes it as HTML through android.text.Html.
// Links are AztecURLSpan and quotes AztecQuoteSpan, so the app's span passes find them.
// Only what the app calls: toHtml, fromHtml, link, removeLink.
package org.wordpress.aztec;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.QuoteSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.wordpress.aztec.spans.AztecQuoteSpan;
import org.wordpress.aztec.spans.AztecURLSpan;

public class AztecText extends AppCompatEditText {

    private static final Pattern ANCHOR_TAG = Pattern.compile("<a\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern TARGET_BLANK = Pattern.compile("target\\s*=\\s*\"_blank\"", Pattern.CASE_INSENSITIVE);

    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The editor's text as HTML; links opened in a new window carry target="_blank". */
    public String toHtml() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        String html = Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        for (AztecURLSpan span : text.getSpans(0, text.length(), AztecURLSpan.class)) {
            if (span.isOpenInNewWindow()) {
                String anchor = "<a href=\"" + span.getURL() + "\">";
                html = html.replace(anchor, "<a href=\"" + span.getURL() + "\" target=\"_blank\">");
            }
        }
        return html.trim();
    }

    /**
     * Replaces the editor's text with the given HTML, cursor at the end; links with
     * target="_blank" stay links that open in a new window.
     */
    public void fromHtml(String source) {
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        // Html ends the last paragraph with line breaks of its own; they are not part of the text.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        Set<String> newWindowUrls = new HashSet<>();
        Matcher anchors = ANCHOR_TAG.matcher(source);
        while (anchors.find()) {
            Matcher href = HREF.matcher(anchors.group());
            if (TARGET_BLANK.matcher(anchors.group()).find() && href.find()) {
                newWindowUrls.add(Html.fromHtml(href.group(1), Html.FROM_HTML_MODE_LEGACY).toString());
            }
        }
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            replaceSpan(builder, span, new AztecURLSpan(span.getURL(), newWindowUrls.contains(span.getURL())));
        }
        for (QuoteSpan span : builder.getSpans(0, builder.length(), QuoteSpan.class)) {
            replaceSpan(builder, span, new AztecQuoteSpan());
        }
        setText(builder);
        setSelection(builder.length());
    }

    /**
     * Makes a link to url: the selected text becomes the anchor text (or the url when anchor is
     * empty) and is linked; the cursor ends after it.
     */
    public void link(String url, String anchor, boolean openInNewWindow) {
        Editable text = getText();
        if (text == null || TextUtils.isEmpty(url)) {
            return;
        }
        String label = TextUtils.isEmpty(anchor) ? url : anchor;
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        for (AztecURLSpan old : text.getSpans(start, end, AztecURLSpan.class)) {
            if (text.getSpanStart(old) >= start && text.getSpanEnd(old) <= end) {
                text.removeSpan(old);
            }
        }
        text.replace(start, end, label);
        text.setSpan(new AztecURLSpan(url, openInNewWindow), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + label.length());
    }

    /**
     * Unlinks the selection: the links it touches (the link under the cursor when nothing is
     * selected) lose their span; the text stays.
     */
    public void removeLink() {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        for (AztecURLSpan span : text.getSpans(start, end, AztecURLSpan.class)) {
            text.removeSpan(span);
        }
    }

    private static void replaceSpan(SpannableStringBuilder builder, Object old, Object replacement) {
        int start = builder.getSpanStart(old);
        int end = builder.getSpanEnd(old);
        int flags = builder.getSpanFlags(old);
        builder.removeSpan(old);
        builder.setSpan(replacement, start, end, flags);
    }
}
