package com.lanvaza.app.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvaza.app.R

/**
 * A row of dots, one per page, with the dot of the current page in the accent colour and the others grey.
 * The margin is the space on each side of a dot.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mCount = 0
    private var mPosition = 0
    private var mIndicatorMargin = 0

    private val mDotSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)

    private val mSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val mUnselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_secondary)
    }

    fun updateCount(count: Int) {
        mCount = count
        requestLayout()
        invalidate()
    }

    fun setIndicatorMargin(margin: Int) {
        mIndicatorMargin = margin
        requestLayout()
        invalidate()
    }

    /**
     * A null position selects the first dot.
     */
    fun updatePosition(position: Int?) {
        mPosition = position ?: 0
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotsWidth = mCount * (mDotSize + 2 * mIndicatorMargin)
        setMeasuredDimension(
            resolveSize(dotsWidth.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(mDotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mCount <= 0) return
        // The dots are centred as a group in the view.
        val step = mDotSize + 2 * mIndicatorMargin
        val contentWidth = width - paddingLeft - paddingRight
        val startX = paddingLeft + (contentWidth - mCount * step) / 2 + step / 2
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (index in 0 until mCount) {
            val paint = if (index == mPosition) mSelectedPaint else mUnselectedPaint
            canvas.drawCircle(startX + index * step, centerY, mDotSize / 2, paint)
        }
    }
}
