/*
 * Drives two kinds of callbacks from RecyclerView scrolling. It toggles onHide and onShow for
 * surrounding controls based on accumulated vertical scroll, and calls onLoadMore once the last
 * visible item comes within visibleThreshold of the end while scrolling down. The isLoading flag
 * blocks repeat loads until the subclass calls setLoaded after adding the new data. onScrolled
 * casts the layout manager to LinearLayoutManager, so the list needs LinearLayoutManager or a
 * subclass such as GridLayoutManager.
 */
package com.lanvaza.app.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {

    private var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Call once the requested page is in place; until then onLoadMore is not called again.
     */
    fun setLoaded() {
        isLoading = false
    }

    /**
     * Pixels of scroll in one direction needed before the controls change state.
     */
    private val HIDE_THRESHOLD = 20
    /**
     * Adds up dy only in the direction that would flip the current state, and is reset to 0 on
     * each flip.
     */
    private var scrolledDistance = 0
    private var controlsVisible: Boolean = true

    /**
     * Number of items from the end that triggers a load; it is doubled once to 10 when the layout
     * manager is a GridLayoutManager.
     */
    private var visibleThreshold = 5
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var isLoading: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val linearLayoutManager = recyclerView!!.layoutManager as LinearLayoutManager

        // At the top of the list the controls are always shown, whatever scrolledDistance holds.
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            if (!controlsVisible) {
                onShow()
                controlsVisible = true
            }
        } else if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide()
            controlsVisible = false
            scrolledDistance = 0
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow()
            controlsVisible = true
            scrolledDistance = 0
        }

        // Example: while visible, three downward scrolls of dy 8 bring the total to 24, so the
        // next call sees 24 > 20 and hides the controls.
        if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
            scrolledDistance += dy
        }

        if (dy > 0) {
            //check for scroll down
            if (mLayoutManager == null) {
                // Cached on the first downward scroll, so a layout manager swapped in later is not
                // picked up.
                mLayoutManager = recyclerView.layoutManager

                if (mLayoutManager is GridLayoutManager) {
                    visibleThreshold *= 2
                }
            }
            totalItemCount = mLayoutManager!!.itemCount

            when (mLayoutManager) {
                is LinearLayoutManager -> lastVisibleItem = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                is GridLayoutManager -> lastVisibleItem = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
                is StaggeredGridLayoutManager -> {

                    val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                    // get maximum element within the list
                    lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
                }
            }

            // Example: with 30 items, last visible index 25 and threshold 5, 30 <= 30 starts a
            // load; at index 24 no load starts.
            if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                isLoading = true
                onLoadMore()
            }
        }

    }

    /**
     * Returns the largest of the per-span last positions, so [7, 9, 8] gives 9; an empty array
     * gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    abstract fun onLoadMore()
    abstract fun onShow()
    abstract fun onHide()

}
