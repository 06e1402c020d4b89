/*
 * Draws a horizontal progress track and its indicator segments on a canvas whose origin is first
 * moved to the centre of the clip bounds. Method a must run first each frame: it stores the clip
 * width as width, sets up translation, optional mirroring and clipping, and scales height and
 * cornerRadius by the given fraction. Methods c and b then draw the full track and a single
 * segment in that centred space, both reading the three public fields a has just set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDelegate extends ra0<LinearProgressIndicatorSpec> {

    /** The width used until the canvas bounds are known. */
    static final float MAX_DRAW_WIDTH = 300f;

    /** The actual width of the progress indicator. */
    public float width;

    /** The actual height of the progress indicator. */
    public float height;

    /** The radius of the rounded corners. */
    public float cornerRadius;

    public LinearProgressDelegate(@NonNull LinearProgressIndicatorSpec spec) {
        super(spec);
        // Until a first reads real clip bounds, width holds this placeholder while height and
        // cornerRadius stay 0.
        width = MAX_DRAW_WIDTH;
    }

    @Override
    public void a(@NonNull Canvas canvas, float trackThicknessFraction) {
        Rect bounds = canvas.getClipBounds();
        width = bounds.width();
        float trackThickness = a.a;
        // The origin moves to the horizontal centre and vertically to the centre plus half of any
        // height beyond a.a, so with bounds 20 tall from the top and a.a 8 it sits 10 + 6 = 16
        // below the top.
        canvas.translate(
                bounds.left + bounds.width() / 2f,
                bounds.top
                        + bounds.height() / 2f
                        + Math.max(0, (bounds.height() - a.a) / 2f));

        if (a.i) {
            canvas.scale(-1, 1);
        }

        if ((b.f() && a.e == 1)
                || (b.e() && a.f == 2)) {
            canvas.scale(1, -1);
        }

        if (b.f() || b.e()) {
            // This keeps the thinner bar's top edge at -a.a/2, the top of the clip: with fraction
            // 0.5 and a.a 8 the shift is -2 and the bar spans -4 to 0.
            canvas.translate(0, (trackThicknessFraction - 1f) * a.a / 2);
        }
        canvas.clipRect(-width / 2f, -trackThickness / 2f, width / 2f, trackThickness / 2f);
        height = a.a * trackThicknessFraction;
        cornerRadius = a.b * trackThicknessFraction;
    }

    @Override
    public void b(
            @NonNull Canvas canvas,
            @NonNull Paint paint,
            float startFraction,
            float endFraction,
            @ColorInt int color) {
        if (startFraction == endFraction) {
            // No need to draw if the fractions were the same.
            return;
        }

        float left = -width / 2f;
        float horizontalInset = 2f * cornerRadius;
        float availableWidth = width - horizontalInset;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        // The right edge adds the whole 2·cornerRadius inset, so with width 300 and cornerRadius
        // 2, fractions 0 to 1 span -150 to 150 and 0.5 to 1 span -2 to 150.
        canvas.drawRoundRect(
                new RectF(
                        left + startFraction * availableWidth,
                        -height / 2f,
                        horizontalInset + (endFraction * availableWidth + left),
                        height / 2f),
                cornerRadius,
                cornerRadius,
                paint);
    }

    @Override
    public void c(@NonNull Canvas canvas, @NonNull Paint paint) {
        int trackColor = wo2.t(a.d, b.j);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);

        canvas.drawRoundRect(
                new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f),
                cornerRadius,
                cornerRadius,
                paint);
    }

    @Override
    public int d() {
        return a.a;
    }

    @Override
    public int e() {
        return -1;
    }
}
