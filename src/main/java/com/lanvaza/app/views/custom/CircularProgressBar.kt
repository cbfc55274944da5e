package com.lanvaza.app.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

/**
 * A ring with a progress arc over it. The arc starts at the top and runs clockwise, covering
 * progress / progressMax of the circle.
 */
open class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mProgress = 0F
    private var mProgressMax = 100F

    private val mStrokeWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    private val mArcRect = RectF()

    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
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

    fun setProgressMax(progressMax: Float) {
        mProgressMax = progressMax
        invalidate()
    }

    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val radius = min(contentWidth, contentHeight) / 2 - mStrokeWidth / 2
        if (radius <= 0) return
        val centerX = paddingLeft + contentWidth / 2
        val centerY = paddingTop + contentHeight / 2
        mArcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        canvas.drawOval(mArcRect, mRingPaint)
        // A max of 0 (nothing to upload) draws an empty ring.
        val fraction = if (mProgressMax > 0) (mProgress / mProgressMax).coerceIn(0f, 1f) else 0f
        canvas.drawArc(mArcRect, -90f, 360f * fraction, false, mProgressPaint)
    }
}

// The theme's accent colour, or a plain blue when the theme has none.
private fun themeAccentColor(context: Context): Int {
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
