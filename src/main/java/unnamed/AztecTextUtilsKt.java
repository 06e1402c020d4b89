/*
 * Static helpers for an AztecText editor: one puts a drawable on a floating action button and
 * tints it, and two load HTML into the editor as a pair. buildEditorText parses the source into a
 * new SpannableStringBuilder and then walks one span type at a time. It restyles blocks, quotes,
 * links and inline code with the editor's own formatters, gives some spans a reference to the
 * editor, and collapses comments when the editor hides them. restoreTextKeepSelection then
 * installs that builder; buildEditorText leaves aztecText.l true and restoreTextKeepSelection sets
 * it back to false only after the text is in place.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.spans.AztecURLSpan;

public final class AztecTextUtilsKt {
    /**
     * Both resources are looked up through the button's own context, so they resolve against that
     * context's theme; the tint goes on whatever ha0.h returns for the drawable just set.
     */
    public static final void setIconAndTint(FloatingActionButton floatingActionButton, int iconDrawableId, int colorId) {
        floatingActionButton.setImageDrawable(ContextCompat.getDrawable(floatingActionButton.getContext(), iconDrawableId));
        ha0.h(floatingActionButton.getDrawable()).setTint(ContextCompat.getColor(floatingActionButton.getContext(), colorId));
    }

    public static final SpannableStringBuilder buildEditorText(AztecText aztecText, String source) {
        r61.e(source, "source");

        // The builder starts empty, so every getSpans(0, builder.length(), ...) below covers
        // exactly the parsed text.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        HtmlParser htmlParser = new HtmlParser(
                aztecText.getAlignmentRendering(),
                aztecText.getPlugins(),
                null,
                4
        );

        // The source goes through HtmlPreprocessor.preprocess first and HtmlFormat.prepareSource
        // second, and aztecText.O is passed again to prepareSpannedText after parsing.
        String sourceTextWithEscapedSeparators = HtmlFormat.prepareSource(HtmlPreprocessor.preprocess(source), aztecText.O, aztecText.P);
        Context context = aztecText.getContext();
        r61.d(context, "context");

        builder.append(htmlParser.fromHtml(sourceTextWithEscapedSeparators, context, false, true));

        HtmlFormat.prepareSpannedText(builder, aztecText.O);

        Object[] blockSpans = builder.getSpans(0, builder.length(), BlockSpan.class);
        r61.d(blockSpans, "editable.getSpans(start,…tecBlockSpan::class.java)");
        for (Object blockSpan1 : blockSpans) {
            BlockSpan blockSpan = (BlockSpan) blockSpan1;
            BlockSpanFormatter blockFormatter = aztecText.getBlockFormatter();
            r61.d(blockSpan, "it");
            blockFormatter.applyBlockStyle(blockSpan);
        }

        Object[] quoteLineHeightSpans = builder.getSpans(0, builder.length(), QuoteLineHeightSpan.class);
        r61.d(quoteLineHeightSpans, "editable.getSpans(start,…agraphMarker::class.java)");
        for (Object quoteLineHeightSpan : quoteLineHeightSpans) {
            ((QuoteLineHeightSpan) quoteLineHeightSpan).indent = aztecText.getVerticalParagraphMargin();
        }

        // Re-create link spans with the editor's current link style.
        AztecURLSpan[] urlSpans = builder.getSpans(0, builder.length(), AztecURLSpan.class);
        r61.d(urlSpans, "urlSpans");
        // The span array is built before the loop, so a new AztecURLSpan set here is not visited
        // again; start and end are read before removeSpan because a removed span no longer reports
        // its range, and the URL and attributes carry over unchanged.
        for (AztecURLSpan span : urlSpans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            builder.removeSpan(span);
            LinkSpanFormatter linkFormatter = aztecText.getLinkFormatter();
            String url = span.getURL();
            r61.d(url, "span.url");
            SpanAttributes attrs = span.d;
            Objects.requireNonNull(linkFormatter);
            r61.f(attrs, "attrs");
            builder.setSpan(new AztecURLSpan(url, linkFormatter.linkStyle, attrs), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        CodeSpan[] codeSpans = builder.getSpans(0, builder.length(), CodeSpan.class);
        r61.d(codeSpans, "codeSpans");
        for (CodeSpan codeSpan : codeSpans) {
            int spanStart = builder.getSpanStart(codeSpan);
            int spanEnd = builder.getSpanEnd(codeSpan);
            builder.removeSpan(codeSpan);
            InlineSpanFormatter inlineFormatter = aztecText.getInlineFormatter();
            r61.d(codeSpan, "it");
            // Code spans are rebuilt the same way through the inline formatter; the double cast
            // through raw Class lets CodeSpan.class pass where a Class<InlineSpan> is expected,
            // unchecked by the compiler.
            builder.setSpan(inlineFormatter.makeInlineSpan((Class<InlineSpan>) (Class) CodeSpan.class, codeSpan.attributes), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        UnrecognizedHtmlSpan[] unknownHtmlSpans = builder.getSpans(0, builder.length(), UnrecognizedHtmlSpan.class);
        r61.d(unknownHtmlSpans, "unknownHtmlSpans");
        // These spans, and the DynamicImageSpan instances further down, get a reference to this
        // editor.
        for (UnrecognizedHtmlSpan htmlSpan : unknownHtmlSpans) {
            htmlSpan.aztecText = aztecText;
        }

        // Hidden comments are collapsed to the replacement text.
        if (!aztecText.getCommentsVisible()) {
            HtmlCommentSpan[] commentSpans = builder.getSpans(0, builder.length(), HtmlCommentSpan.class);
            r61.d(commentSpans, "commentSpans");
            for (HtmlCommentSpan commentSpan : commentSpans) {
                commentSpan.hidden = true;

                // Start and end are read just before each replace, so offsets already shifted by
                // earlier replacements in this loop are taken into account.
                int spanStart = builder.getSpanStart(commentSpan);
                int spanEnd = builder.getSpanEnd(commentSpan);
                SeparatorConstants separators = SeparatorConstants.INSTANCE;
                ((Editable) builder).replace(spanStart, spanEnd, SeparatorConstants.REPLACEMENT_TEXT);
            }
        }

        aztecText.l = true;

        Object[] localImages = builder.getSpans(0, builder.length(), DynamicImageSpan.class);
        r61.d(localImages, "builder.getSpans(0, buil…micImageSpan::class.java)");
        for (Object localImage : localImages) {
            ((DynamicImageSpan) localImage).aztecText = aztecText;
        }

        return builder;
    }

    public static final void restoreTextKeepSelection(AztecText aztecText, SpannableStringBuilder builder) {
        r61.e(builder, "builder");
        // The position comes from the new builder before the editor changes; the caret goes to 0
        // before setTextKeepState, and setSelection(selectionStart) is the final step that decides
        // where it ends up.
        int selectionStart = aztecText.h(builder);
        aztecText.setSelection(0);
        aztecText.setTextKeepState(builder);
        aztecText.l = false;
        aztecText.setSelection(selectionStart);
    }
}
