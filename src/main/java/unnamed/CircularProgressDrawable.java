/*
 * Draws an animated, indeterminate progress ring as an Android drawable: a stroked arc, an
 * optional arrowhead at the arc's end, and a transparent backing circle. A repeating ValueAnimator
 * gets listeners that hold this drawable and its single RingState. applyTransformation turns one
 * progress value into arc trims and rotations stored in that shared state, and draw later paints
 * from it. Angles stay as fractions of a full turn until draw multiplies them by 360. start
 * snapshots the current arc before running, so a still-visible arc first collapses in a shorter
 * restarting pass; stop cancels the animator and zeroes every angle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator SHAPE_INTERPOLATOR = new ShapeInterpolator();
    /**
     * Default palette of one colour; with a single entry updateColor blends black into black, so
     * the ring stays black.
     */
    public static final int[] COLORS = {Color.BLACK};
    public Animator animator;
    public Resources resources;
    /**
     * Set by start when an arc is still visible; it switches applyTransformation to the collapse
     * pass instead of the normal grow-and-shrink cycle.
     */
    public boolean restarting;
    /**
     * Added to progress before scaling by 216 degrees, so it offsets the whole ring's rotation.
     */
    public float baseRotation;
    /**
     * Whole-canvas rotation in degrees, applied around the bounds' centre in draw; stop resets it
     * to 0.
     */
    public float rotation;
    public final RingState ring;

    public CircularProgressDrawable(Context context) {
        this.resources = ((Context) Objects.requireNonNull(context)).getResources();
        this.ring = new RingState();
        // colors must be assigned before setColorIndex, which reads colors[colorIndex] at once.
        this.ring.colors = COLORS;
        this.ring.setColorIndex(0);
        this.ring.strokeWidth = 2.5F;
        this.ring.ringPaint.setStrokeWidth(2.5F);
        this.invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        valueAnimator.addUpdateListener(new RingUpdateListener(this, this.ring));
        // -1 repeats indefinitely and mode 1 restarts from 0, so progress runs 0 to 1 again and
        // again with linear timing.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new RingAnimatorListener(this, this.ring));
        this.animator = valueAnimator;
    }

    /**
     * Maps one progress value in [0, 1] onto the ring's trims and rotation; nothing is drawn here,
     * draw reads the results.
     */
    public void applyTransformation(float progress, RingState ring, boolean animatingToArrow) {
        float ringRotation;
        float startingStartTrim;
        float startingEndTrim;
        if (this.restarting) {
            this.updateColor(progress, ring);
            // Rounds the starting rotation up to the next whole step of 0.8; e.g. rotationStart
            // 1.0 gives floor(1.25) + 1 = 2.
            ringRotation = (float)(Math.floor((double)(ring.rotationStart / 0.8F)) + 1.0D);
            startingStartTrim = ring.startTrim;
            startingEndTrim = ring.endTrim;
            // The start edge slides from startTrim toward 0.01 short of endTrim while the end
            // stays put, so by progress 1 the arc is a sliver.
            ring.startAngle = (startingEndTrim - 0.01F - startingStartTrim) * progress + startingStartTrim;
            ring.endAngle = startingEndTrim;
            ring.rotationAngle = ArcMath.lerp(ringRotation, ring.rotationStart, progress, ring.rotationStart);
        } else if (progress != 1.0F || animatingToArrow) {
            startingStartTrim = ring.rotationStart;
            float endTrim;
            float startTrim;
            // First half: the start stays at startTrim and the end sits 0.01 plus 0.79 times the
            // eased value ahead of it, the eased input being progress rescaled from 0..0.5 to
            // 0..1.
            if (progress < 0.5F) {
                startTrim = ring.startTrim;
                endTrim = ((EasingInterpolator)SHAPE_INTERPOLATOR).getInterpolation(progress / 0.5F) * 0.79F + 0.01F + startTrim;
            } else {
                endTrim = ring.startTrim + 0.79F;
                startTrim = endTrim - ((1.0F - ((EasingInterpolator)SHAPE_INTERPOLATOR).getInterpolation((progress - 0.5F) / 0.5F)) * 0.79F + 0.01F);
            }

            // Adds about 0.21 of a turn over one cycle; since draw scales by 360, progress 1 adds
            // 75.6 degrees.
            ringRotation = startingStartTrim + 0.20999998F * progress;
            // With baseRotation 0, progress 1 rotates the canvas by 216 degrees.
            float groupRotationDegrees = (progress + this.baseRotation) * 216.0F;
            ring.startAngle = startTrim;
            ring.endAngle = endTrim;
            ring.rotationAngle = ringRotation;
            this.rotation = groupRotationDegrees;
        }
    }

    /**
     * Converts dp sizes to pixels using the display density; e.g. strokeWidth 3 at density 2 gives
     * 6 px. Arrow sizes are truncated to whole pixels, and the colour returns to the first entry.
     */
    public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        RingState ring = this.ring;
        float screenDensity = this.resources.getDisplayMetrics().density;
        ring.strokeWidth = strokeWidth * screenDensity;
        ring.ringPaint.setStrokeWidth(ring.strokeWidth);
        ring.ringOffset = centerRadius * screenDensity;
        ring.setColorIndex(0);
        ring.arrowWidth = (int)(arrowWidth * screenDensity);
        ring.arrowHeight = (int)(arrowHeight * screenDensity);
    }

    /**
     * 0 picks the larger set of sizes and any other value picks the smaller one; both redraw
     * afterwards.
     */
    public void setSize(int size) {
        if (size == 0) {
            this.setSizeParameters(11.0F, 3.0F, 12.0F, 6.0F);
        } else {
            this.setSizeParameters(7.5F, 2.5F, 10.0F, 5.0F);
        }

        this.invalidateSelf();
    }

    /**
     * Holds colors[colorIndex] until progress 0.75, then blends each ARGB channel linearly toward
     * the next colour, wrapping to index 0 after the last.
     */
    public void updateColor(float progress, RingState ring) {
        if (progress > 0.75F) {
            // Rescales 0.75..1 to 0..1; progress 0.875 gives 0.5, halfway between the two colours.
            float maxProgress = (progress - 0.75F) / 0.25F;
            int[] colors = ring.colors;
            int startingColor = colors[ring.colorIndex];
            int endColor = colors[(ring.colorIndex + 1) % colors.length];
            // Each channel is masked after shifting, so the sign bit of an opaque colour's alpha
            // does not spread into the extracted value.
            int startA = startingColor >> 24 & 255;
            int startR = startingColor >> 16 & 255;
            int startG = startingColor >> 8 & 255;
            int startB = startingColor & 255;
            int endA = endColor >> 24 & 255;
            int endR = endColor >> 16 & 255;
            int endG = endColor >> 8 & 255;
            int endB = endColor & 255;
            ring.currentColor = (startA + (int)((float)(endA - startA) * maxProgress) << 24) | (startR + (int)((float)(endR - startR) * maxProgress) << 16) | (startG + (int)((float)(endG - startG) * maxProgress) << 8) | startB + (int)((float)(endB - startB) * maxProgress);
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }

    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        canvas.save();
        // Rotates the whole canvas; the matching restore at the end keeps this rotation out of
        // later drawing.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ring = this.ring;
        RectF arcBounds = ring.bounds;
        float arcRadius = ring.ringOffset + ring.strokeWidth / 2.0F;
        // With no fixed radius the ring is fitted to the bounds, leaving room for the larger of
        // half the arrow width and half the stroke; e.g. 100x80 bounds, arrow 10, stroke 4 gives
        // 40 - 5 = 35.
        if (ring.ringOffset <= 0.0F) {
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max((float)ring.arrowWidth * ring.arrowScale / 2.0F, ring.strokeWidth / 2.0F);
        }

        arcBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
        // Trims and rotation are fractions of a turn; e.g. startAngle 0.1 plus rotationAngle 0.05
        // becomes 54 degrees.
        float startAngle = (ring.startAngle + ring.rotationAngle) * 360.0F;
        float endAngle = (ring.endAngle + ring.rotationAngle) * 360.0F;
        float sweepAngle = endAngle - startAngle;
        ring.ringPaint.setColor(ring.currentColor);
        ring.ringPaint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth / 2.0F;
        // Shrinks by half the stroke only for the backing circle, then restores the bounds so the
        // arc's stroke is centred on the radius.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, ring.circlePaint);
        arcBounds.inset(-inset, -inset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, ring.ringPaint);
        if (ring.showArrow) {
            // The path is created once and reset on later frames, so one object is reused.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }

            float radius = (float)((double)Math.min(arcBounds.width(), arcBounds.height()) / 2.0D);
            float arrowWidth = (float)ring.arrowWidth * ring.arrowScale;
            float y = arrowWidth / 2.0F;
            ring.arrowPath.moveTo(0.0F, 0.0F);
            ring.arrowPath.lineTo((float)ring.arrowWidth * ring.arrowScale, 0.0F);
            ring.arrowPath.lineTo((float)ring.arrowWidth * ring.arrowScale / 2.0F, (float)ring.arrowHeight * ring.arrowScale);
            // Moves the triangle so its middle sits on the arc at angle 0, right of centre and
            // half a stroke below; the rotation below then carries it to the arc's end.
            ring.arrowPath.offset(arcBounds.centerX() + radius - y, arcBounds.centerY() + ring.strokeWidth / 2.0F);
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.ring.ringPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT; the arc covers only part of the bounds.
        return -3;
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void start() {
        // Cancels first, so the snapshot below captures the values the last frame left.
        this.animator.cancel();
        this.ring.startTrim = this.ring.startAngle;
        this.ring.endTrim = this.ring.endAngle;
        this.ring.rotationStart = this.ring.rotationAngle;
        // A visible arc gets the collapse pass at 666 ms, half the normal 1332 ms cycle; an empty
        // arc starts a fresh cycle from zero.
        if (this.ring.endTrim != this.ring.startTrim) {
            this.restarting = true;
            this.animator.setDuration(666L);
            this.animator.start();
        } else {
            this.ring.setColorIndex(0);
            this.ring.startTrim = 0.0F;
            this.ring.endTrim = 0.0F;
            this.ring.rotationStart = 0.0F;
            this.ring.startAngle = 0.0F;
            this.ring.endAngle = 0.0F;
            this.ring.rotationAngle = 0.0F;
            this.animator.setDuration(1332L);
            this.animator.start();
        }
    }

    @Override
    public void stop() {
        this.animator.cancel();
        // Rotation, colour and every angle return to their initial values, so the next start
        // begins a fresh cycle.
        this.rotation = 0.0F;
        this.ring.setShowArrow(false);
        this.ring.setColorIndex(0);
        this.ring.startTrim = 0.0F;
        this.ring.endTrim = 0.0F;
        this.ring.rotationStart = 0.0F;
        this.ring.startAngle = 0.0F;
        this.ring.endAngle = 0.0F;
        this.ring.rotationAngle = 0.0F;
        this.invalidateSelf();
    }

    /**
     * Mutable drawing state shared by the drawable and its animator listeners; angles and trims
     * are fractions of a turn.
     */
    public static class RingState {
        public final RectF bounds;
        /**
         * Must be non-empty and assigned before setColorIndex or updateColor run, since both index
         * into it.
         */
        public int[] colors;
        public int colorIndex;
        /**
         * Centre radius in pixels; zero or less makes draw fit the ring to the bounds instead.
         */
        public float ringOffset;
        public float startAngle;
        public float endAngle;
        public float startTrim;
        public float endTrim;
        public float strokeWidth = 5.0F;
        public float arrowScale = 1.0F;
        public int arrowWidth;
        public int arrowHeight;
        /**
         * 0..255, copied onto both the ring and arrow paints at draw time.
         */
        public int alpha;
        public int currentColor;
        public float rotationAngle = 0.0F;
        public float rotationStart;
        public boolean showArrow;
        public final Paint arrowPaint;
        public final Paint ringPaint;
        public final Paint circlePaint;
        public Path arrowPath;

        public RingState() {
            this.bounds = new RectF();
            this.ringPaint = new Paint();
            this.arrowPaint = new Paint();
            this.circlePaint = new Paint();
            this.startAngle = 0.0F;
            this.endAngle = 0.0F;
            this.alpha = 255;
            this.ringPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.ringPaint.setAntiAlias(true);
            this.ringPaint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            // Colour 0 is fully transparent, so the backing circle is invisible unless changed.
            this.circlePaint.setColor(0);
        }

        /**
         * Updates currentColor immediately; colorIndex must be a valid index into colors.
         */
        public void setColorIndex(int colorIndex) {
            this.colorIndex = colorIndex;
            this.currentColor = this.colors[this.colorIndex];
        }

        /**
         * Only stores the flag; draw reads it on the next frame.
         */
        public void setShowArrow(boolean show) {
            if (this.showArrow != show) {
                this.showArrow = show;
            }

        }
    }
}
