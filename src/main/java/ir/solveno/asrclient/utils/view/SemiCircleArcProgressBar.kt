/*
 * Draws a 260-degree arc gauge whose gap sits at the bottom of the view. A full-length placeholder
 * track is drawn first, and a progress arc whose length is proportional to the percent is drawn
 * over it. Stroke widths and the starting percent come from styled attributes, while both colors
 * start as white. Public setters change colors and widths and request a redraw.
 * setPercentWithAnimation drives the private percent from 0 to a target over one second, and each
 * animation frame goes through setPercent and triggers a redraw.
 */
package ir.solveno.asrclient.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ir.solveno.asrclient.R
import java.util.Timer

class SemiCircleArcProgressBar : View {

    var timer: Timer? = null
    private var percent: Int = 0


    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
    }

    private fun updatePercentFromAnimator(
        semiCircleArcProgressBar: SemiCircleArcProgressBar,
        it: ValueAnimator
    ) {
        semiCircleArcProgressBar.setPercent((it.animatedValue as Float).toInt())
    }

    /**
     * The inset is one fourteenth of the shorter side, so strokes stay inside the view. For a
     * 280x140 view the padding is 140/14 = 10 and the rect is (10, 10, 270, 130). The rect keeps
     * the view's aspect ratio, so on a non-square view the arc is elliptical.
     */
    private fun getProgressBarRectF(): RectF {
        var nominalPercentage = 14f
        val mWidth = width.toFloat()
        val mHeight = height.toFloat()
        val padding: Float = if (mWidth > mHeight) {
            mHeight / nominalPercentage
        } else {
            mWidth / nominalPercentage
        }
        return RectF(padding, padding, (mWidth - padding), (mHeight - padding))
    }

    /**
     * postInvalidateOnAnimation ties the redraw to the next display frame, which suits the
     * per-frame animator updates.
     */
    private fun setPercent(percent: Int) {
        this.percent = percent
        postInvalidateOnAnimation()
    }

    private var placeHolderColor: Int = 0
    private var progressBarColor: Int = 0
    private var progressPlaceHolderWidth: Int = 0
    private var progressBarWidth: Int = 0

    private fun createPaint(color: Int, width: Int): Paint {
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width.toFloat()
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        return paint
    }

    /**
     * Reads the percent and the two stroke widths by index into the styleable array, with defaults
     * of 0, 25 and 10. The array is recycled in finally even if a read throws.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SemiCircleArcProgressBar,
            0, 0
        )
        try {
            percent = typedArray.getInt(0, 0)
            placeHolderColor = ContextCompat.getColor(context, R.color.white)
            progressBarColor = ContextCompat.getColor(context, R.color.white)
            progressPlaceHolderWidth = typedArray.getInt(4, 25)
            progressBarWidth = typedArray.getInt(2, 10)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // drawArc measures angles clockwise from three o'clock, so 270 is the top and the track
        // runs from 140 degrees through the top to 40 degrees. At 50 percent the sweep is 130
        // degrees, so the progress arc ends exactly at the top, and 100 percent gives 260 degrees,
        // which fills the track.
        val sweepAngle = percent * 2.6f
        val sweepAngleMax = 260.0f
        canvas.drawArc(
            getProgressBarRectF(),
            270.0f - sweepAngleMax.toFloat() / 2,
            sweepAngleMax,
            false,
            createPaint(placeHolderColor, progressPlaceHolderWidth)
        )
        // At zero only the placeholder track is drawn.
        if (percent != 0) {
            canvas.drawArc(
                getProgressBarRectF(),
                270.0f - sweepAngleMax.toFloat() / 2,
                sweepAngle, false,
                createPaint(progressBarColor, progressBarWidth)
            )
        }
    }

    /**
     * Each call animates from 0, not from the current percent, and truncates each frame's float to
     * an Int. A second call while one is running starts another animator, and both keep updating
     * the percent.
     */
    fun setPercentWithAnimation(percent1: Int) {
        val aniProgress = ValueAnimator.ofFloat(0f, percent1.toFloat())
        aniProgress.duration = 1000
        aniProgress.addUpdateListener { this.updatePercentFromAnimator(this, it) }
        aniProgress.repeatCount = 0
        aniProgress.start()
    }

    /**
     * postInvalidate is used so these setters can be called off the UI thread.
     */
    fun setProgressBarColor(color: Int) {
        progressBarColor = color
        postInvalidate()
    }

    fun setProgressBarWidth(width: Int) {
        progressBarWidth = width
        postInvalidate()
    }

    fun setProgressPlaceHolderColor(color: Int) {
        placeHolderColor = color
        postInvalidate()
    }

    fun setProgressPlaceHolderWidth(width: Int) {
        progressPlaceHolderWidth = width
        postInvalidate()
    }

}
