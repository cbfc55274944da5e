/*
 * Shows a task in an edit dialog through data binding, checks that the typed name is not empty,
 * and hands the result to an OnEditListener. The companion start stores the task and listener
 * before showing. initialise then copies the task into the binding, so it relies on onCreateView
 * having already inflated the binding. The close icon reports onCancel, and each of the three send
 * buttons reports onEdit. The dialog never dismisses itself; whatever listener receives the
 * callback must close it.
 */
package com.lanvaza.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.lanvaza.app.R
import com.lanvaza.app.baseclasses.BaseDialogFragment
import com.lanvaza.app.databinding.DialogEditTaskBinding
import com.lanvaza.app.models.TaskModel

class EditTaskDialog : BaseDialogFragment() {

    private lateinit var binding: DialogEditTaskBinding
    /**
     * Null until start or setTaskModel runs; if it stays null, onEdit receives a null task.
     */
    private var taskModel: TaskModel? = null
    private var onEditListener: OnEditListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_edit_task,
            container,
            false
        )
        return binding.root
    }

    override fun initialise() {
        // Applies a task stored before the view existed, as start does, which setTaskModel could
        // not bind at that time.
        binding.task = taskModel
    }

    override fun setActionListener() {

        binding.imgClose.setOnClickListener {
            if (onEditListener != null) {
                onEditListener!!.onCancel(this@EditTaskDialog)
            }
        }

        // All three send buttons share this handler, so the listener gets the same onEdit call
        // whichever one is tapped.
        val clickListener = View.OnClickListener { view ->
            val taskName = binding.edtxtTaskName.text.toString()
            // Only a zero-length name is rejected: "  " has length 2 and passes on to onEdit.
            if (taskName.isEmpty()) {
                binding.edtxtTaskName.requestFocus()
                binding.edtxtTaskName.error = getString(R.string.field_empty_error)
                return@OnClickListener
            }
            if (onEditListener != null) {
                // With no listener set, a valid tap does nothing, and the dialog stays open.
                onEditListener!!.onEdit(this@EditTaskDialog, binding.task, binding.edtxtTaskName.text.toString())
            }
        }
        binding.btnSendBody.setOnClickListener(clickListener)
        binding.btnSendMind.setOnClickListener(clickListener)
        binding.btnSendSoul.setOnClickListener(clickListener)

    }

    fun setTaskModel(taskModel: TaskModel) {
        this.taskModel = taskModel
        // The binding only exists once the view has been created
        if (::binding.isInitialized) {
            binding.task = taskModel
        }
    }

    fun setOnEditListener(onEditListener: OnEditListener) {
        this.onEditListener = onEditListener
    }

    interface OnEditListener {
        fun onEdit(dialog: EditTaskDialog, taskModel: TaskModel?, newTaskName: String)
        fun onCancel(dialog: EditTaskDialog)
    }

    companion object {
        fun start(
            fragmentManager: FragmentManager,
            taskModel: TaskModel,
            onEditListener: OnEditListener
        ) {
            val dialog = EditTaskDialog()
            // The field is set directly because no view exists yet; initialise binds it later.
            dialog.taskModel = taskModel
            dialog.setOnEditListener(onEditListener)
            dialog.show(fragmentManager, "dialog")
        }
    }
}
