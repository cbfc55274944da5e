package com.lanvaza.app.views.custom

/**
 * Keeps the open or closed state and the lock of SwipeRevealLayout rows by an id of the item they
 * show, so that a recycled row shows the state of its new item. With open-only-one set, opening a
 * row closes every other row.
 */
class ViewBinderHelper {

    private val mOpenIds = HashSet<String?>()
    private val mLockedIds = HashSet<String?>()
    private val mLayouts = HashMap<String?, SwipeRevealLayout>()
    private var mOpenOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        mOpenOnlyOne = openOnlyOne
    }

    /**
     * Attaches the layout to the id and gives it the id's state and lock.
     */
    fun bind(swipeLayout: SwipeRevealLayout, id: String?) {
        // A recycled layout stops belonging to the id it showed before.
        mLayouts.entries.removeAll { it.value === swipeLayout }
        mLayouts[id] = swipeLayout

        // The state is set before the listener changes, so a settle of the previous id that is
        // cut short is still reported for that id.
        if (mOpenIds.contains(id)) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onStateChangeListener = object : SwipeRevealLayout.OnStateChangeListener {
            override fun onOpened(layout: SwipeRevealLayout) {
                mOpenIds.add(id)
                if (mOpenOnlyOne) closeOthers(id)
            }

            override fun onClosed(layout: SwipeRevealLayout) {
                mOpenIds.remove(id)
            }
        }
        swipeLayout.setLockDrag(mLockedIds.contains(id))
    }

    /**
     * Stops the row of this id from being dragged.
     */
    fun lockSwipe(id: String?) {
        mLockedIds.add(id)
        mLayouts[id]?.setLockDrag(true)
    }

    fun closeLayout(id: String?) {
        mOpenIds.remove(id)
        mLayouts[id]?.close(true)
    }

    private fun closeOthers(id: String?) {
        for (otherId in mOpenIds.filter { it != id }) {
            closeLayout(otherId)
        }
    }
}
