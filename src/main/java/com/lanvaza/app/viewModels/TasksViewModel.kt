/*
 * Wraps the task and group-task endpoints so the UI can run each request and observe its result.
 * Each method builds a Retrofit call from RetrofitClient's API interface and creates a new
 * MutableLiveData. It then hands both, with a path string, to NetworkManager.requestData and
 * returns that LiveData for the caller to observe. The class keeps no state between calls beyond
 * the most recent LiveData each method created.
 */
package com.lanvaza.app.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaza.app.models.ResponseData
import com.lanvaza.app.models.tasks.TaskEditResponseModel
import com.lanvaza.app.models.tasks.TaskListResponseModel
import com.lanvaza.app.network.NetworkManager
import com.lanvaza.app.network.RetrofitClient

class TasksViewModel : ViewModel() {
    /**
     * Each lateinit field is reassigned to a new MutableLiveData every time its method runs, so an
     * observer of an earlier call keeps the old instance and never sees later results; every field
     * is assigned before it is read, so none throws UninitializedPropertyAccessException.
     */
    private lateinit var groupTaskListingLiveData: MutableLiveData<ResponseData<TaskListResponseModel>>
    private lateinit var taskEditResponseModelLive: MutableLiveData<ResponseData<TaskEditResponseModel>>
    private lateinit var taskListResponseModelLive: MutableLiveData<ResponseData<TaskListResponseModel>>
    private lateinit var editGroupTaskLiveData: MutableLiveData<ResponseData<TaskEditResponseModel>>
    private lateinit var changeGroupTaskStatusLiveData: MutableLiveData<ResponseData<TaskEditResponseModel>>
    private lateinit var changeTaskStatusLiveData: MutableLiveData<ResponseData<TaskEditResponseModel>>
    /**
     * The call is built before the LiveData here and after it in the group methods; both exist
     * before requestData runs, so the order makes no difference.
     */
    fun getTaskList(categoryTypeId: String): MutableLiveData<ResponseData<TaskListResponseModel>> {
        val call = RetrofitClient.getApiInterface().getTaskLists(categoryTypeId)
        taskListResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
                call,
                "task/tasklisting",
                taskListResponseModelLive
        )
        return taskListResponseModelLive

    }

    /**
     * Returns a new LiveData per edit, so two quick edits are observed independently.
     */
    fun editTask(taskName: String, taskId: String): MutableLiveData<ResponseData<TaskEditResponseModel>> {
        val call = RetrofitClient.getApiInterface().editTask(taskName, taskId)
        taskEditResponseModelLive = MutableLiveData()
        NetworkManager.requestData(
                call,
                "task/edittask",
                taskEditResponseModelLive
        )

        return taskEditResponseModelLive
    }

    fun getGroupTaskList(groupId: Int, categoryTypeId: String): MutableLiveData<ResponseData<TaskListResponseModel>> {
        groupTaskListingLiveData = MutableLiveData()
        val call = RetrofitClient.getApiInterface().getGroupTaskList(groupId, categoryTypeId)
        NetworkManager.requestData(
                call,
                "group/grouptasklisting",
                groupTaskListingLiveData
        )
        return groupTaskListingLiveData
    }

    fun editGroupTask(groupId: Int, taskName: String, taskId: String): MutableLiveData<ResponseData<TaskEditResponseModel>> {
        editGroupTaskLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().editGroupTask(groupId, taskName, taskId)

        NetworkManager.requestData(
                call,
                "group/editgrouptask",
                editGroupTaskLiveData
        )

        return editGroupTaskLiveData
    }

    /**
     * The API takes the completion flag as a string rather than a Boolean.
     */
    fun changeTaskStatus(isCompleted: Boolean, taskId: String): MutableLiveData<ResponseData<TaskEditResponseModel>> {
        // Maps true to "yes" and false to "no", so changeTaskStatus(true, "7") sends "yes" with
        // task id "7".
        val isTaskCompleted = if (isCompleted) "yes" else "no"
        changeTaskStatusLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().changeTaskStatus(isTaskCompleted, taskId)

        NetworkManager.requestData(
                call,
                "task/changetaskstatus",
                changeTaskStatusLiveData
        )

        return changeTaskStatusLiveData
    }

    fun changeGroupTaskStatus(groupId: Int, isCompleted: Boolean, taskId: String): MutableLiveData<ResponseData<TaskEditResponseModel>> {
        // Same Boolean-to-string mapping as changeTaskStatus; the group id is sent along with the
        // flag and task id.
        val isTaskCompleted = if (isCompleted) "yes" else "no"
        changeGroupTaskStatusLiveData = MutableLiveData()

        val call = RetrofitClient.getApiInterface().changeGroupTaskStatus(groupId, isTaskCompleted, taskId)

        NetworkManager.requestData(
                call,
                "group/changegrouptaskstatus",
                changeGroupTaskStatusLiveData
        )

        return changeGroupTaskStatusLiveData
    }
}
