package com.lanvaza.app.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * A row that slides sideways to show a view behind it. It holds two children: the first is the
 * secondary view, laid out against the right edge, and the second is the main view, which covers
 * it. Dragging the main view to the left reveals the secondary view; on release the row settles
 * open or closed. A locked row cannot be dragged.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Told when a drag or a settle ends with the row open or closed.
     */
    internal interface OnStateChangeListener {
        fun onOpened(layout: SwipeRevealLayout)
        fun onClosed(layout: SwipeRevealLayout)
    }

    private var mIsOpened = false
    private var mIsLockDrag = false
    internal var onStateChangeListener: OnStateChangeListener? = null

    private val mDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !mIsLockDrag && child == mainView

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides by its direction; a slow release by how far the row moved.
            val open = when {
                xvel < -mMinFlingVelocity -> true
                xvel > mMinFlingVelocity -> false
                else -> releasedChild.left - paddingLeft < -revealWidth / 2
            }
            mIsOpened = open
            val left = paddingLeft + if (open) -revealWidth else 0
            if (mDragHelper.settleCapturedViewAt(left, releasedChild.top)) startSettling()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                val main = mainView ?: return
                mIsOpened = revealWidth > 0 && main.left - paddingLeft <= -revealWidth
                if (mIsOpened) onStateChangeListener?.onOpened(this@SwipeRevealLayout)
                else onStateChangeListener?.onClosed(this@SwipeRevealLayout)
            }
        }
    })

    private val mMinFlingVelocity = mDragHelper.minVelocity * 4
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mDownX = 0f
    private var mDownY = 0f

    // Moves a settling main view one animation frame further until it arrives.
    private val mSettleRunnable = object : Runnable {
        override fun run() {
            if (mDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(this@SwipeRevealLayout, this)
            }
        }
    }

    private val secondaryView: View?
        get() = if (childCount >= 2) getChildAt(0) else null

    private val mainView: View?
        get() = if (childCount >= 1) getChildAt(childCount - 1) else null

    // How far the main view slides: the width of the secondary view.
    private val revealWidth: Int
        get() = secondaryView?.measuredWidth ?: 0

    /**
     * Slides the main view aside to show the secondary view.
     */
    fun open(animation: Boolean) {
        moveTo(true, animation)
    }

    /**
     * Slides the main view back over the secondary view.
     */
    fun close(animation: Boolean) {
        moveTo(false, animation)
    }

    /**
     * A locked row ignores drags; open() and close() still work.
     */
    fun setLockDrag(lock: Boolean) {
        mIsLockDrag = lock
    }

    private fun moveTo(open: Boolean, animation: Boolean) {
        val main = mainView
        if (main == null) {
            mIsOpened = open
            return
        }
        val left = paddingLeft + if (open) -revealWidth else 0
        if (animation && isLaidOut) {
            mIsOpened = open
            if (mDragHelper.smoothSlideViewTo(main, left, main.top)) startSettling()
        } else {
            // Ending a running settle reports its end first, so the new state is set after it.
            mDragHelper.abort()
            mIsOpened = open
            main.offsetLeftAndRight(left - main.left)
            requestLayout()
        }
    }

    private fun startSettling() {
        removeCallbacks(mSettleRunnable)
        ViewCompat.postOnAnimation(this, mSettleRunnable)
    }

    /**
     * Once the finger has moved sideways more than it moved up or down, the parent (a list) may no
     * longer take the gesture for scrolling.
     */
    private fun claimHorizontalDrag(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - mDownX)
                if (dx > mTouchSlop && dx > abs(ev.y - mDownY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (mIsLockDrag) return super.onInterceptTouchEvent(ev)
        claimHorizontalDrag(ev)
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mIsLockDrag) return super.onTouchEvent(event)
        claimHorizontalDrag(event)
        mDragHelper.processTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val main = mainView
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The row takes the main view's size; then both children are fitted to that height.
        measureChild(main, widthMeasureSpec, heightMeasureSpec)
        val width = resolveSize(main.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(main.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)

        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val exactHeight = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        main.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), exactHeight)
        secondaryView?.let {
            val childWidthSpec = getChildMeasureSpec(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), 0, it.layoutParams.width
            )
            it.measure(childWidthSpec, exactHeight)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        secondaryView?.let {
            it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight)
        }
        val main = mainView ?: return
        // A row being dragged or settling keeps its place; otherwise it sits open or closed.
        val offset = if (mDragHelper.viewDragState != ViewDragHelper.STATE_IDLE) {
            main.left - paddingLeft
        } else if (mIsOpened) {
            -revealWidth
        } else {
            0
        }
        val left = paddingLeft + offset
        main.layout(left, paddingTop, left + main.measuredWidth, paddingTop + main.measuredHeight)
    }
}
