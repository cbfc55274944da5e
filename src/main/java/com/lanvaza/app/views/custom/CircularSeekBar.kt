package com.lanvaza.app.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A round seek bar: a full circular track with a progress arc that starts at the top and runs
 * clockwise. While touch is enabled, dragging around the circle moves the progress to the finger's
 * angle; with touch disabled it only shows progress.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mMax = 100
    private var mProgress = 0
    private var mIsTouchEnabled = true

    private val mStrokeWidth = dpToPx(6f)
    private val mThumbRadius = dpToPx(8f)
    private val mArcRect = RectF()

    private val mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = mStrokeWidth
        color = Color.parseColor("#D9D9D9")
    }

    // The arc takes the theme's accent colour, or a plain blue when the theme has none.
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = mStrokeWidth
        strokeCap = Paint.Cap.ROUND
        color = themeAccentColor(context)
    }

    private val mThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = mProgressPaint.color
    }

    fun setIsTouchEnabled(isTouchEnabled: Boolean) {
        mIsTouchEnabled = isTouchEnabled
        invalidate()
    }

    fun setMax(max: Int) {
        mMax = max
        mProgress = mProgress.coerceIn(0, mMax.coerceAtLeast(0))
        invalidate()
    }

    fun setProgress(progress: Int) {
        mProgress = progress.coerceIn(0, mMax.coerceAtLeast(0))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize = dpToPx(100f).toInt()
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The thumb is only drawn while the bar can be dragged, so leave room for it then.
        val inset = if (mIsTouchEnabled) mThumbRadius else mStrokeWidth / 2
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val radius = min(contentWidth, contentHeight) / 2 - inset
        if (radius <= 0) return
        val centerX = paddingLeft + contentWidth / 2
        val centerY = paddingTop + contentHeight / 2
        mArcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        canvas.drawOval(mArcRect, mTrackPaint)
        val sweepAngle = if (mMax > 0) 360f * mProgress / mMax else 0f
        canvas.drawArc(mArcRect, START_ANGLE, sweepAngle, false, mProgressPaint)

        if (mIsTouchEnabled) {
            val angle = Math.toRadians((START_ANGLE + sweepAngle).toDouble())
            canvas.drawCircle(
                centerX + radius * cos(angle).toFloat(),
                centerY + radius * sin(angle).toFloat(),
                mThumbRadius,
                mThumbPaint
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mIsTouchEnabled || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keep a scrolling parent from taking the drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
                setProgressFromTouch(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    /**
     * Converts the touch point's angle around the centre, measured clockwise from the top, into
     * progress.
     */
    private fun setProgressFromTouch(x: Float, y: Float) {
        val dx = (x - width / 2f).toDouble()
        val dy = (y - height / 2f).toDouble()
        var degrees = Math.toDegrees(atan2(dy, dx)) - START_ANGLE
        if (degrees < 0) degrees += 360.0
        setProgress((degrees / 360.0 * mMax).roundToInt())
    }

    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    companion object {
        // Canvas angles run clockwise from 3 o'clock, so -90 is 12 o'clock.
        private const val START_ANGLE = -90f
    }
}

// The theme's accent colour, or a plain blue when the theme has none; the arcs of both circular views.
internal fun themeAccentColor(context: Context): Int {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)
        && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
    ) {
        typedValue.data
    } else {
        Color.parseColor("#2196F3")
    }
}
