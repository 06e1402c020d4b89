/*
 * A round record button drawn on a canvas, with a halo that pulses around it. A click toggles
 * `mode` between idle and recording, notifies `recordListener` and redraws. Callers feed
 * `animateToRadius` with radius values, and each accepted value plays a short rise followed by a
 * decay back to `minRadius`. `initialize` fixes `minRadius`, and `onSizeChanged` fixes `maxRadius`
 * from the view's size. `onDraw` reads the radii, `mode` and the two icons to paint each frame.
 */
package ir.solveno.asrclient.view.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import ir.solveno.asrclient.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class VoiceView extends View {

    public static final String TAG = VoiceView.class.getName();
    public Drawable idleIcon;
    public Drawable activeIcon;
    public Paint paint;
    /**
     * `mode` 0 draws `idleIcon` on `colorPrimary`, and 1 draws `activeIcon` on `colorRecording`.
     */
    public int mode;
    /**
     * `maxRadius` stays zero until `onSizeChanged` first runs. `minRadius` is both the lower clamp
     * and the resting value of `currentRadius`.
     */
    public float maxRadius;
    public float minRadius;
    public float currentRadius;
    /**
     * A new set replaces this one for each accepted pulse, and any running set is cancelled first
     * so that two sets never write `currentRadius` at once.
     */
    public AnimatorSet radiusAnimator = new AnimatorSet();
    public OnRecordListener recordListener;

    public VoiceView(Context context) {
        super(context);
        initialize();
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private float getCurrentRadius() {
        return currentRadius;
    }

    /**
     * Lets `ObjectAnimator` drive the private getter and setter. The setter invalidates, so each
     * animation frame leads to an `onDraw`.
     */
    private static final Property<VoiceView, Float> CURRENT_RADIUS =
            new Property<VoiceView, Float>(Float.class, "currentRadius") {
                @Override
                public Float get(VoiceView view) {
                    return view.getCurrentRadius();
                }

                @Override
                public void set(VoiceView view, Float value) {
                    view.setCurrentRadius(value);
                }
            };

    private void setCurrentRadius(float radius) {
        currentRadius = radius;
        invalidate();
    }

    public interface OnRecordListener {
        void onModeChanged(int mode);
    }

    public final void setOnRecordListener(OnRecordListener recordButtonListener) {
        this.recordListener = recordButtonListener;
    }

    /**
     * Only a value above the present radius starts a pulse, so smaller values that arrive during a
     * decay are ignored. The target is clamped to [`minRadius`, `maxRadius`]: with 93 and 150, a
     * request of 200 becomes 150.
     */
    public final void animateToRadius(float newRadius) {
        float oldRadius = currentRadius;
        if (newRadius <= oldRadius) return;

        float vTarget;
        if (newRadius > maxRadius) {
            vTarget = maxRadius;
        } else {
            vTarget = Math.max(newRadius, minRadius);
        }

        // Clamping can land on the present radius, for example a request above `maxRadius` while
        // the radius already sits at `maxRadius`. Nothing would move in that case.
        if (vTarget == oldRadius) return;

        if (radiusAnimator.isRunning()) {
            radiusAnimator.cancel();
        }
        radiusAnimator = new AnimatorSet();

        // Grow quickly to the target radius, then shrink back to the minimum.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(
                this, CURRENT_RADIUS, getCurrentRadius(), vTarget
        ).setDuration(50);


        // `anim1` starts from the live radius, so a pulse cut short mid-decay rises from where it
        // was. `playSequentially` starts this 500 ms decay only after the 50 ms rise.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(
                this, CURRENT_RADIUS, vTarget, minRadius
        ).setDuration(500);

        radiusAnimator.playSequentially(anim1, anim2);
        radiusAnimator.start();
    }

    public final void initialize() {
        idleIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_mic);
        activeIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_recording);
        paint = new Paint();
        Objects.requireNonNull(paint);
        paint.setAntiAlias(true);
        Context context = getContext();
        // Unit 1 is `TypedValue.COMPLEX_UNIT_DIP`. The pixel value is cast to int before the
        // integer halving: at density 2.75, 62 dp gives 170.5, then 170, then 85.
        minRadius = (int) TypedValue.applyDimension(1, 62.0f, context.getResources().getDisplayMetrics()) / 2;
        currentRadius = minRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The strict comparison means that at rest, with `currentRadius` equal to `minRadius`, no
        // halo is drawn.
        if (currentRadius > minRadius) {
            Objects.requireNonNull(paint);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.recordingCircle));
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), currentRadius, paint);
        }

        // Any `mode` other than 0 or 1 draws neither the button nor an icon.
        switch (mode) {
            case 0:
                Objects.requireNonNull(paint);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), (float) (getWidth() / 2.6), paint);
                Objects.requireNonNull(idleIcon);
                idleIcon.setBounds(0, 0, getWidth() / 3, getHeight() / 3);
                // The icon takes a third of each side, and this translate centres it: a width of
                // 300 gives bounds of 100 and an offset of 150 - 50 = 100.
                canvas.translate((float) (getWidth() / 2) - (float) (getWidth() / 6), ((float) (getHeight() / 2)) - ((float) (getHeight() / 6)));
                Objects.requireNonNull(idleIcon);
                idleIcon.draw(canvas);
                break;
            case 1:
                Objects.requireNonNull(paint);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.colorRecording));
                canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), (float) (getWidth() / 2.6), paint);
                Objects.requireNonNull(activeIcon);
                activeIcon.setBounds(0, 0, getWidth() / 3, getHeight() / 3);
                canvas.translate((float) (getWidth() / 2) - (float) (getWidth() / 6), (float) (getHeight() / 2) - (float) (getHeight() / 6));
                Objects.requireNonNull(activeIcon);
                activeIcon.draw(canvas);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving of the smaller side, so 301 by 200 gives 100.
        maxRadius = (w > h ? h : w) / 2;
        Log.d(TAG, "mMinRadius: " + minRadius + ", " + "mMaxRadius: " + maxRadius);
    }

    /**
     * `lastClickTime` holds the `uptimeMillis` of the last accepted click.
     */
    public long lastClickTime;
    public boolean clickEnabled = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handle;
        switch (event.getActionMasked()) {
            // Returning true for `ACTION_DOWN` is what lets the view receive the matching
            // `ACTION_UP`.
            case MotionEvent.ACTION_DOWN:
                handle = true;
                break;
            case MotionEvent.ACTION_UP:
                long thisClickTime = SystemClock.uptimeMillis();
                // A release within 500 ms of the last accepted click, or any release while
                // disabled, goes to the superclass instead. Releases at 1000 and 1400 ms are 400
                // apart, so the second does not toggle.
                if (clickEnabled && thisClickTime - lastClickTime > 500) {
                    handle = true;
                    lastClickTime = thisClickTime;
                    performClick();
                } else
                    handle = super.onTouchEvent(event);
                break;
            default:
                handle = super.onTouchEvent(event);
                break;
        }
        return handle;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Any nonzero `mode` becomes 0 and 0 becomes 1. The listener receives the new value before
        // the redraw.
        mode = (mode != 0) ? 0 : 1;
        if (recordListener != null) {
            recordListener.onModeChanged(mode);
        }
        invalidate();
        return true;
    }

    public final void setClickEnable(boolean enabled) {
        this.clickEnabled = enabled;
    }
}
