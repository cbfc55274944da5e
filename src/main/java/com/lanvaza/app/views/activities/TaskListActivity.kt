package com.lanvaza.app.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import com.lanvaza.app.R
import com.lanvaza.app.adapters.TaskListAdapter
import com.lanvaza.app.baseclasses.BaseAppCompatActivity
import com.lanvaza.app.baseclasses.BaseFragment
import com.lanvaza.app.databinding.ActivityTaskListBinding
import com.lanvaza.app.helpers.ApiObserver
import com.lanvaza.app.helpers.PreferenceHelper
import com.lanvaza.app.helpers.RecyclerItemTouchHelper
import com.lanvaza.app.interfaces.RetryCallback
import com.lanvaza.app.models.AppEvent
import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.TaskModel
import com.lanvaza.app.models.tasks.TaskEditResponseModel
import com.lanvaza.app.models.tasks.TaskListResponseModel
import com.lanvaza.app.utils.GeneralUtils
import com.lanvaza.app.viewModels.TasksViewModel
import com.lanvaza.app.views.dialogs.CustomAlertDialog
import com.lanvaza.app.views.dialogs.EditTaskDialog
import com.lanvaza.app.views.dialogs.TaskCompleteDialog
import org.greenrobot.eventbus.EventBus

class TaskListActivity : BaseAppCompatActivity(), TaskListAdapter.OnItemSelectionChangedListener,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private lateinit var binding: ActivityTaskListBinding
    private lateinit var viewModel: TasksViewModel
    private lateinit var mNewTaskList: ArrayList<TaskModel>
    private lateinit var mNewTaskListAdapter: TaskListAdapter
    private lateinit var mCompletedTaskList: ArrayList<TaskModel>
    private lateinit var mCompletedTaskListAdapter: TaskListAdapter
    private var mShouldShowProfilesWithTask: Boolean = false
    private var mIsForGroupTask: Boolean = false
    private var mGroupID = 0
    private var mIsGroupAdmin: Boolean = false

    /**
     * The task type is read from the intent before super.onCreate because setTheme only affects
     * views inflated after it, so the matching status-bar style has to be in place before
     * bindContentView builds the layout. If the intent has no type extra, the value already held
     * in the companion is kept. A type outside 1 to 3 gets no theme, no background, no
     * completed-label colour and no title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        taskTypeId = intent.getIntExtra(EXTRA_TASK_TYPE_ID, taskTypeId)
        // Task types: 1 = mind, 2 = body, 3 = soul
        when (taskTypeId) {
            1 -> setTheme(R.style.MindStatusBar)
            2 -> setTheme(R.style.BodyStatusBar)
            3 -> setTheme(R.style.SoulStatusBar)
        }
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_task_list)
        // The same type then colours the root background and the completed-tasks label and sets
        // the toolbar title, so each of the three screens gets its own colour without separate
        // layouts.
        when (taskTypeId) {
            1 -> {
                binding.root.background = ContextCompat.getDrawable(this, R.color.app_green)
                binding.txtCompleted.setTextColor(ContextCompat.getColor(this, R.color.app_green))
                binding.toolbar.toolbarTitle.text = getText(R.string.mind)
            }
            2 -> {
                binding.root.background = ContextCompat.getDrawable(this, R.color.body_blue)
                binding.txtCompleted.setTextColor(ContextCompat.getColor(this, R.color.body_blue))
                binding.toolbar.toolbarTitle.text = getText(R.string.body)
            }
            3 -> {
                binding.root.background = ContextCompat.getDrawable(this, R.color.soul_red)
                binding.txtCompleted.setTextColor(ContextCompat.getColor(this, R.color.soul_red))
                binding.toolbar.toolbarTitle.text = getText(R.string.soul)
            }
        }
    }

    override fun initialise() {
        // The cast assumes the content view bound in onCreate is activity_task_list. Every
        // lateinit field below is assigned here, so no other method may touch them before
        // initialise has run.
        binding = requireBinding() as ActivityTaskListBinding
        viewModel = ViewModelProviders.of(this)[TasksViewModel::class.java]
        // Each adapter keeps a reference to its own list, so later changes to these lists show on
        // screen only after the matching notify call on that adapter. The new-tasks adapter gets
        // false and the completed-tasks adapter gets true, and this activity listens to both for
        // selection changes.
        mNewTaskList = ArrayList()
        mCompletedTaskList = ArrayList()
        mNewTaskListAdapter = TaskListAdapter(mNewTaskList, false, this)
        mCompletedTaskListAdapter = TaskListAdapter(mCompletedTaskList, true, this)
        binding.rcvNewTasksList.adapter = mNewTaskListAdapter
        binding.rcvCompletedTasksList.adapter = mCompletedTaskListAdapter
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A right swipe toggles a task's status and a left swipe opens the edit dialog (see onSwiped).
     * In a group screen, a member who is not the admin may only swipe right on new tasks. Everyone
     * else may swipe both ways. The completed list only ever allows a right swipe, so editing is
     * only reachable from the new list. This reads mIsForGroupTask and mIsGroupAdmin, so it
     * depends on setIntentData having filled them first.
     */
    override fun setActionListeners() {
        val itemTouchHelperCallback = if (mIsForGroupTask && !mIsGroupAdmin) RecyclerItemTouchHelper(
            0,
            ItemTouchHelper.RIGHT, this
        ) else RecyclerItemTouchHelper(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, this
        )
        val itemTouchHelperCallbackForCompleted =
            RecyclerItemTouchHelper(0, ItemTouchHelper.RIGHT, this)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.rcvNewTasksList)
        ItemTouchHelper(itemTouchHelperCallbackForCompleted).attachToRecyclerView(binding.rcvCompletedTasksList)
        // Retrying the failed load calls loadData again, and the result is appended to the lists
        // by setTasksOnView.
        binding.retryCallBack = object : RetryCallback {
            override fun retry() {
                loadData()
            }
        }
    }

    override fun setIntentData() {
        intent?.let {
            // The profile flag keeps its false default unless the extra is present.
            if (it.hasExtra(EXTRA_SHOULD_SHOW_PROFILE_WITH_TASKS)) {
                mShouldShowProfilesWithTask =
                    intent.getBooleanExtra(EXTRA_SHOULD_SHOW_PROFILE_WITH_TASKS, false)
            }
            // Group mode is switched on by the mere presence of the group id extra, even when its
            // value is 0. start always puts this extra, so every launch through start runs in
            // group mode, while startForResult never puts it and so always runs in personal mode.
            // The admin flag defaults to false when absent.
            if (it.hasExtra(GROUP_ID)) {
                mIsForGroupTask = true;
                mGroupID = intent.getIntExtra(GROUP_ID, 0)
                mIsGroupAdmin = intent.getBooleanExtra(IS_GROUP_ADMIN, false)
            }
        }
    }

    override fun loadData() {
        callGetTaskList()
    }

    private fun callGetTaskList() {
        // The loading indicator is shown and any earlier error is hidden before the request
        // starts. Both outcomes below turn loading off again.
        binding.isLoadingData = true
        binding.shouldShowError = false
        // Check if it is for Group Task
        if (mIsForGroupTask) {
            // Group tasks are fetched by group id and type. Personal tasks are fetched by type
            // alone. In both cases the type is sent as a string, for example 2 becomes "2".
            viewModel.getGroupTaskList(mGroupID, taskTypeId.toString())
                .observe(this, object : ApiObserver<TaskListResponseModel>(this@TaskListActivity) {
                    override fun onSuccess(
                        message: String?,
                        data: TaskListResponseModel
                    ) {
                        binding.isLoadingData = false
                        // A successful response with a null task list is shown as an error with
                        // the generic message instead of leaving the screen empty.
                        data.taskList?.let {
                            setTasksOnView(it)
                        } ?: run {
                            binding.shouldShowError = true
                            binding.errorMessage = getString(R.string.unknown_error)
                        }
                    }

                    override fun onError(data: ResponseData<TaskListResponseModel>) {
                        binding.isLoadingData = false
                        // The server message, or the generic one when it is null, is both toasted
                        // and shown inline, where the retry callback is offered.
                        GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                        binding.shouldShowError = true
                        binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                    }

                })
        } else {
            viewModel.getTaskList(taskTypeId.toString())
                .observe(this, object : ApiObserver<TaskListResponseModel>(this@TaskListActivity) {

                    override fun onSuccess(
                        message: String?,
                        data: TaskListResponseModel
                    ) {
                        binding.isLoadingData = false
                        data.taskList?.let {
                            setTasksOnView(it)
                        } ?: run {
                            binding.shouldShowError = true
                            binding.errorMessage = getString(R.string.unknown_error)
                        }
                    }

                    override fun onError(data: ResponseData<TaskListResponseModel>) {
                        binding.isLoadingData = false
                        GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                        binding.shouldShowError = true
                        binding.errorMessage = data.message ?: getString(R.string.unknown_error)
                    }

                })

        }
    }

    /**
     * A progress dialog covers the request. On success the callback gets true and the server's
     * copy of the task. On failure it gets false and the task that was passed in, after a toast.
     * Only the personal branch sets RESULT_OK, so a fragment that launched this screen with
     * startForResult learns that a task changed.
     */
    private fun callEditTask(task: TaskModel, callback: (Boolean, TaskModel) -> Unit) {
        // Check if it is for Group Task
        if (mIsForGroupTask) {
            showProgressDialog()
            viewModel.editGroupTask(mGroupID, task.taskName.toString(), task.id.toString())
                .observe(
                    this,
                    object : ApiObserver<TaskEditResponseModel>(this@TaskListActivity) {

                        override fun onSuccess(
                            message: String?,
                            data: TaskEditResponseModel
                        ) {
                            callback(true, data.taskModel)
                            hideProgressDialog()
                        }

                        override fun onError(data: ResponseData<TaskEditResponseModel>) {
                            hideProgressDialog()
                            GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                            callback(false, task)
                        }

                    }
                )
        } else {
            showProgressDialog()
            viewModel.editTask(task.taskName.toString(), task.id.toString()).observe(
                this,
                object : ApiObserver<TaskEditResponseModel>(this@TaskListActivity) {

                    override fun onSuccess(
                        message: String?,
                        data: TaskEditResponseModel
                    ) {
                        callback(true, data.taskModel)
                        setResult(Activity.RESULT_OK)
                        hideProgressDialog()
                    }

                    override fun onError(data: ResponseData<TaskEditResponseModel>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                        callback(false, task)
                    }

                }
            )
        }
    }

    private fun callChangeTaskStatus(
        task: TaskModel,
        isCompleted: Boolean,
        callback: (Boolean, TaskModel) -> Unit
    ) {
        // Check if it is for Group Task
        if (mIsForGroupTask) {
            // In a group, a task's status may be changed only when it has no owner (userId 0) or
            // when its owner is the signed-in user. The comparison is made on strings and is
            // case-sensitive. For example, userId 42 with a stored user id of "42" proceeds, while
            // a stored id of "17" shows the alert instead.
            if (task.userId == 0 || PreferenceHelper.getUserId()
                    .equals(task.userId.toString(), false)
            ) {
                showProgressDialog()
                viewModel.changeGroupTaskStatus(mGroupID, isCompleted, task.id.toString()).observe(
                    this,
                    object : ApiObserver<TaskEditResponseModel>(this@TaskListActivity) {

                        override fun onSuccess(
                            message: String?,
                            data: TaskEditResponseModel
                        ) {
                            // The reward dialog only appears when the task was marked completed,
                            // and it shows the commitment points from the server's copy of the
                            // task.
                            if (isCompleted) {
                                TaskCompleteDialog.show(
                                    supportFragmentManager,
                                    data.taskModel.commitmentPoints
                                )
                            }
                            callback(true, data.taskModel)
                            // After a successful group status change, an app event is posted on
                            // the default EventBus so that any subscriber to that name can reload
                            // the group dashboard.
                            EventBus.getDefault().post(AppEvent("reload_group_dash_board"));
                            hideProgressDialog()
                        }

                        override fun onError(data: ResponseData<TaskEditResponseModel>) {
                            hideProgressDialog()
                            GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                            callback(false, task)
                        }

                    }
                )
            } else {
                // A refused change still reports failure through the callback, so the swiped row
                // is redrawn back in place by onSwiped.
                showTaskAlert()
                callback(false, task)
            }
        } else {
            showProgressDialog()
            viewModel.changeTaskStatus(isCompleted, task.id.toString()).observe(
                this,
                object : ApiObserver<TaskEditResponseModel>(this@TaskListActivity) {

                    override fun onSuccess(
                        message: String?,
                        data: TaskEditResponseModel
                    ) {
                        if (isCompleted) {
                            TaskCompleteDialog.show(
                                supportFragmentManager,
                                data.taskModel.commitmentPoints
                            )
                        }
                        callback(true, data.taskModel)
                        // As with edits, only personal status changes set RESULT_OK for the
                        // launching fragment.
                        setResult(Activity.RESULT_OK)
                        hideProgressDialog()
                    }

                    override fun onError(data: ResponseData<TaskEditResponseModel>) {
                        hideProgressDialog()
                        GeneralUtils.showToast(this@TaskListActivity, data.message ?: getString(R.string.unknown_error))
                        callback(false, task)
                    }

                }
            )
        }
    }

    private fun showTaskAlert() {
        // The dialog has only an OK button, and both handlers are empty, so closing it changes
        // nothing.
        val mCustomAlertDialog = object : CustomAlertDialog(
            this,
            "",
            "This task is already completed by other group member. So you can't remove this task from completed list.",
            getString(R.string.ok),
            "",
            false
        ) {
            override fun onDialogPositive() {
            }

            override fun onDialogNegative() {
            }

        }
        mCustomAlertDialog.show()
    }

    /**
     * The tasks are appended to the current lists. isSelected decides which list a task goes into,
     * and each task is stamped with the screen's type and whether it shows who completed it.
     */
    private fun setTasksOnView(taskList: List<TaskModel>) {
        for (task in taskList) {
            task.taskType = taskTypeId
            task.shouldShowProfile = mShouldShowProfilesWithTask
            if (task.isSelected()) {
                mCompletedTaskList.add(task)
            } else {
                mNewTaskList.add(task)
            }
        }
        // Items may have been added anywhere in either list, so both adapters are refreshed in
        // full. The empty flag is then recomputed from the completed list.
        mNewTaskListAdapter.notifyDataSetChanged()
        mCompletedTaskListAdapter.notifyDataSetChanged()
        binding.isCompletedListEmpty = mCompletedTaskList.isEmpty()
    }

    override fun onItemSelectionChanged(
        position: Int,
        taskModel: TaskModel,
        isFromCompletedTasks: Boolean
    ) {
        // The requested status is the opposite of the list the row came from: a row in the
        // completed list asks for "not completed", and a row in the new list asks for "completed".
        // The lists are only rearranged after the server accepts the change.
        callChangeTaskStatus(taskModel, !isFromCompletedTasks) { isStatusChanged, editedTaskModel ->
            if (isStatusChanged) {
                editTaskAndPlaceInProperList(taskModel, editedTaskModel, position)
            }
        }
    }

    override fun onSwiped(
        viewHolder: TaskListAdapter.ViewHolder,
        direction: Int,
        position: Int,
        taskModel: TaskModel
    ) {
        if (direction == ItemTouchHelper.RIGHT) {
            // The requested status is the opposite of the task's current selection. When the
            // change fails or is refused, the swiped row is rebound at its position in the list
            // chosen by the unchanged selection, which brings it back into view.
            callChangeTaskStatus(taskModel, !taskModel.isSelected()) { isStatusChanged, editedTaskModel ->
                if (isStatusChanged) {
                    editTaskAndPlaceInProperList(taskModel, editedTaskModel, position)
                } else {
                    if (!taskModel.isSelected()) {
                        mNewTaskListAdapter.notifyItemChanged(position)
                    } else {
                        mCompletedTaskListAdapter.notifyItemChanged(position)
                    }
                }
            }
        } else if (direction == ItemTouchHelper.LEFT) {
            // Only the new-tasks list allows a left swipe, which is why both Cancel and a failed
            // edit rebind the row in the new-tasks adapter.
            EditTaskDialog.start(
                supportFragmentManager,
                taskModel,
                object : EditTaskDialog.OnEditListener {
                    override fun onCancel(dialog: EditTaskDialog) {
                        dialog.dismiss()
                        mNewTaskListAdapter.notifyItemChanged(position)
                    }

                    override fun onEdit(
                        dialog: EditTaskDialog,
                        taskModel: TaskModel?,
                        newTaskName: String
                    ) {
                        taskModel?.let {
                            // The edit is sent on a copy that carries the new name, so the task
                            // shown in the list keeps its old name until the server confirms. This
                            // taskModel is the dialog's argument, and it shadows the swiped one.
                            val taskModelToEdit = taskModel.copy(taskName = newTaskName)
                            callEditTask(
                                taskModelToEdit
                            ) { isEditSuccessful, editedTaskModel ->
                                if (isEditSuccessful) {
                                    editTaskAndPlaceInProperList(
                                        taskModel,
                                        editedTaskModel,
                                        position
                                    )
                                } else {
                                    // A refused edit rebinds the swiped row too, as Cancel does.
                                    mNewTaskListAdapter.notifyItemChanged(position)
                                }
                                // The dialog is dismissed only once the request has finished,
                                // whether it succeeded or failed.
                                dialog.dismiss()
                            }
                        }
                    }

                }
            )
        }
        // This runs as soon as the swipe is handled, before any request result arrives.
        // editTaskAndPlaceInProperList recomputes the flag after it moves a task.
        binding.isCompletedListEmpty = mCompletedTaskList.isEmpty()
    }

    /**
     * listPosition must be the task's index in the list it was in before the change. taskToEdit is
     * the instance held by that list, and it is updated in place with the server's name and
     * selection.
     */
    private fun editTaskAndPlaceInProperList(
        taskToEdit: TaskModel,
        editedTaskModel: TaskModel,
        listPosition: Int
    ) {
        // True when the task was not selected before the change, meaning it was in the new-tasks
        // list.
        val isTaskMovedToCompletedTask = !taskToEdit.isSelected()
        with(taskToEdit) {
            taskName = editedTaskModel.taskName
            setSelected(editedTaskModel.isSelected())
        }

        // There are four cases. If the server marks a task from the new list as selected, the task
        // is moved to the top of the completed list. For example, the item at index 2 is removed
        // from the new list and inserted at index 0 of the completed list. If a task from the
        // completed list comes back unselected, it moves to the top of the new list. If the task
        // stays in the same list, for example after a name edit, only its row is rebound.
        if (editedTaskModel.isSelected()) {
            if (isTaskMovedToCompletedTask) {
                mNewTaskList.removeAt(listPosition)
                mNewTaskListAdapter.notifyItemRemoved(listPosition)
                mCompletedTaskList.add(0, taskToEdit)
                mCompletedTaskListAdapter.notifyItemInserted(0)
            } else {
                mCompletedTaskListAdapter.notifyItemChanged(listPosition)
            }
        } else {
            if (!isTaskMovedToCompletedTask) {
                mCompletedTaskList.removeAt(listPosition)
                mCompletedTaskListAdapter.notifyItemRemoved(listPosition)
                mNewTaskList.add(0, taskToEdit)
                mNewTaskListAdapter.notifyItemInserted(0)
            } else {
                mNewTaskListAdapter.notifyItemChanged(listPosition)
            }
        }
        // This flag is recomputed after any move, so the empty state follows a task leaving or
        // entering the completed list.
        binding.isCompletedListEmpty = mCompletedTaskList.isEmpty()
    }

    companion object {

        private const val EXTRA_SHOULD_SHOW_PROFILE_WITH_TASKS =
            "extra_should_show_profile_with_tasks"
        private const val GROUP_ID = "group_id"
        private const val IS_GROUP_ADMIN = "is_group_admin"
        private const val EXTRA_TASK_TYPE_ID = "extra_task_type_id"
        /**
         * Held in the companion and also put in the intent, so a recreated instance restores it
         * from its intent. Before either start method runs, it reads 1, which is mind.
         */
        private var taskTypeId = 1

        /**
         * Every launch through start carries a group id, so the screen always opens in group mode,
         * with the admin flag deciding whether left swipes are allowed.
         */
        fun start(
            activity: Activity,
            taskTypeId: Int,
            shouldShowProfilesWithTask: Boolean = false, groupId: Int, isGroupAdmin: Boolean
        ) {
            val intent = Intent(activity, TaskListActivity::class.java)
            intent.putExtra(EXTRA_SHOULD_SHOW_PROFILE_WITH_TASKS, shouldShowProfilesWithTask)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(IS_GROUP_ADMIN, isGroupAdmin)
            intent.putExtra(EXTRA_TASK_TYPE_ID, taskTypeId)
            this.taskTypeId = taskTypeId
            activity.startActivity(intent)
        }

        /**
         * No group extras are put here, so the screen always runs in personal mode. The activity
         * is started from the fragment, so its RESULT_OK is delivered to that fragment with the
         * given requestCode.
         */
        fun startForResult(
            activity: Activity,
            fragment: BaseFragment,
            taskTypeId: Int,
            requestCode: Int,
            shouldShowProfilesWithTask: Boolean = false
        ) {
            val intent = Intent(activity, TaskListActivity::class.java)
            intent.putExtra(EXTRA_SHOULD_SHOW_PROFILE_WITH_TASKS, shouldShowProfilesWithTask)
            intent.putExtra(EXTRA_TASK_TYPE_ID, taskTypeId)
            this.taskTypeId = taskTypeId
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
