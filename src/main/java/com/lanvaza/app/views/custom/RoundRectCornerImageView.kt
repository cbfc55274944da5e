/*
 * Clips the image to a rounded rectangle with 10dp corners: onSizeChanged rebuilds the clip path
 * for each new size, and onDraw applies that path around the superclass's drawing.
 */
package com.lanvaza.app.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose content is clipped to a rectangle with rounded corners.
 */
class RoundRectCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mCornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
    private val mClipPath = Path()
    private val mClipRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangle spans the whole view, padding included, so the corners round the view's
        // outer edges.
        mClipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mClipRect, mCornerRadius, mCornerRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to the saved count drops the clip once the image is drawn, so nothing drawn
        // after it is clipped.
        val saveCount = canvas.save()
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
