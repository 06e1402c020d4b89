package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Span that stands in for a URLSpan and hands the span's URL to a callback instead of a browser.
 */
public final class UrlClickableSpan extends ClickableSpan {
    public final Function1<? super String, ?> onClick;
    public final URLSpan span;

    public UrlClickableSpan(Function1<? super String, ?> onClick, URLSpan span) {
        this.onClick = onClick;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke(span.getURL());
    }
}
