/*
 * Draws one emoji glyph with its repository's typeface, swapping that typeface into the Paint only
 * for the drawText call and restoring the old one afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.b;

import java.util.Objects;

public final class FontEmojiSpan extends EmojiGlyphSpan {
    public FontEmojiSpan(EmojiGlyph emojiGlyph) {
        super(emojiGlyph);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Objects.requireNonNull(b.a());
        EmojiGlyph glyph = this.glyph;
        Typeface typeface = glyph.repository.typeface;
        Typeface previousTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph takes two chars of the repository's char array, so index 5 draws chars 10 and
        // 11.
        canvas.drawText(glyph.repository.chars, glyph.index * 2, 2, x, y, paint);
        paint.setTypeface(previousTypeface);
    }
}
