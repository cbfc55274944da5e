/*
 * Displays tasks in a RecyclerView, either as the completed list or as the open list depending on
 * a constructor flag fixed for the adapter's life. Binding colours each row's button by the task's
 * type, or grey in completed mode, and loads a circular icon for selected tasks that show a
 * profile. Row taps and checkbox taps both report the position, the task and the mode flag to one
 * listener. The holder's swipe helpers toggle which background icon is visible.
 */
package com.lanvaza.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanvaza.app.R
import com.lanvaza.app.databinding.TaskListItemBinding
import com.lanvaza.app.models.TaskModel
import com.lanvaza.app.utils.Logg

class TaskListAdapter(private var mTaskList: ArrayList<TaskModel>, private val mIsForCompletedTasks: Boolean, private val mOnItemSelectionChangedListener: OnItemSelectionChangedListener) : RecyclerView.Adapter<TaskListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.task_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mTaskList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.binding != null) {
            val taskModel = mTaskList[position]
            // Completed mode takes precedence over taskType: every task bound here is marked
            // selected and greyed whatever its type.
            if (mIsForCompletedTasks) {
                taskModel.setSelected(true)
                holder.binding!!.btnCp.background = ContextCompat.getDrawable(holder.binding!!.root.context, R.drawable.rounded_corner_background_grey)
            } else if (taskModel.taskType == 1) {
                holder.binding!!.btnCp.background = ContextCompat.getDrawable(holder.binding!!.root.context, R.drawable.rounded_corner_background_green)
            } else if (taskModel.taskType == 2) {
                holder.binding!!.btnCp.background = ContextCompat.getDrawable(holder.binding!!.root.context, R.drawable.rounded_corner_background_body_blue)
            } else if (taskModel.taskType == 3) {
                holder.binding!!.btnCp.background = ContextCompat.getDrawable(holder.binding!!.root.context, R.drawable.rounded_corner_background_soul_red)
            }
            // Because completed mode marks each task selected above, in that mode whether the icon
            // loads depends only on shouldShowProfile.
            if (taskModel.shouldShowProfile && taskModel.isSelected()) {
                Glide.with(holder.binding!!.root.context)
                        .setDefaultRequestOptions(RequestOptions().transform(CircleCrop()))
                        .load(R.drawable.ic_friends)
                        .into(holder.binding!!.imgProfile)
            }
            holder.binding!!.taskModel = taskModel
            holder.binding!!.isCompleted = mIsForCompletedTasks
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: TaskListItemBinding? = null
        /**
         * Both getters assert that a binding exists and throw if DataBindingUtil returned none.
         */
        val foregroundView: View
            get() = binding!!.cnstrForeground
        val backgroundView: View
            get() = binding!!.cnstrBackground

        /**
         * Uses the holder's current adapter position; with no position (-1) the list lookup
         * throws.
         */
        fun getTaskModel(): TaskModel {
            return mTaskList[adapterPosition]
        }

        /**
         * Shows the complete icon and hides the edit icon; setBackgroundViewsForSwipeLeft does the
         * reverse, so whichever was called last decides which icon is visible.
         */
        fun setBackgroundViewsForSwipeRight() {
            if (binding != null) {
                if (binding!!.imgEdit != null) {
                    binding!!.imgEdit.visibility = View.GONE
                }
            }
            if (binding != null) {
                if (binding!!.imgComplete != null) {
                    binding!!.imgComplete.visibility = View.VISIBLE
                }
            }
            Logg.d("Swipe", "Right Swipe Called")
        }

        fun setBackgroundViewsForSwipeLeft() {
            if (binding != null) {
                if (binding!!.imgComplete != null) {
                    binding!!.imgComplete.visibility = View.GONE
                }
            }
            if (binding != null) {
                if (binding!!.imgEdit != null) {
                    binding!!.imgEdit.visibility = View.VISIBLE
                }
            }
            Logg.d("Swipe", "Left Swipe Called")
        }

        init {
            binding = DataBindingUtil.bind<TaskListItemBinding>(itemView)
            if (binding != null) {
                // The row and the checkbox send the same callback with the same arguments, so a
                // listener cannot tell which of the two was tapped.
                binding!!.root.setOnClickListener {
                    // An ArrayIndexOutOfBoundsException from the position lookup is logged instead
                    // of propagating out of the click handler.
                    try {
                        mOnItemSelectionChangedListener.onItemSelectionChanged(
                                adapterPosition,
                                mTaskList[adapterPosition],
                                mIsForCompletedTasks)
                    } catch (exception: ArrayIndexOutOfBoundsException) {
                        Logg.e("TaskListAdapter", exception.localizedMessage!!)
                    }
                }
            }
            if (binding != null) {
                binding!!.checkbox.setOnClickListener {
                    try {
                        mOnItemSelectionChangedListener.onItemSelectionChanged(
                                adapterPosition,
                                mTaskList[adapterPosition],
                                mIsForCompletedTasks)
                    } catch (exception: ArrayIndexOutOfBoundsException) {
                        Logg.e("TaskListAdapter", exception.localizedMessage!!)
                    }
                }
            }
        }
    }

    interface OnItemSelectionChangedListener {
        /**
         * isFromCompletedTasks carries the adapter's mode flag, so one listener can serve both a
         * completed list and an open list.
         */
        fun onItemSelectionChanged(adapterPosition: Int, taskModel: TaskModel, isFromCompletedTasks: Boolean)
    }

}
