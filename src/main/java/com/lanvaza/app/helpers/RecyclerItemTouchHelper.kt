package com.lanvaza.app.helpers

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanvaza.app.adapters.TaskListAdapter
import com.lanvaza.app.models.TaskModel

/**
 * Swipe callback for task rows: only the row's foreground view moves, uncovering its background,
 * whose icons are switched by the swipe direction (complete for right, edit for left).
 */
class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            val foregroundView = (viewHolder as TaskListAdapter.ViewHolder).foregroundView
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val taskViewHolder = viewHolder as TaskListAdapter.ViewHolder
        if (dX > 0) {
            taskViewHolder.setBackgroundViewsForSwipeRight()
        } else if (dX < 0) {
            taskViewHolder.setBackgroundViewsForSwipeLeft()
        }
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
            c, recyclerView, taskViewHolder.foregroundView, dX, dY, actionState, isCurrentlyActive
        )
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView((viewHolder as TaskListAdapter.ViewHolder).foregroundView)
    }

    /**
     * Hands the row, the direction (ItemTouchHelper.LEFT or RIGHT), its position and its task to
     * the listener. The row stays swiped off until the listener rebinds or removes it.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val taskViewHolder = viewHolder as TaskListAdapter.ViewHolder
        listener.onSwiped(taskViewHolder, direction, taskViewHolder.adapterPosition, taskViewHolder.getTaskModel())
    }

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: TaskListAdapter.ViewHolder, direction: Int, position: Int, taskModel: TaskModel)
    }
}
