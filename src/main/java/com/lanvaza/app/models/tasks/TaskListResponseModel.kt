/*
 * Response body for a task list, where taskInfo holds a nullable array.
 */
package com.lanvaza.app.models.tasks

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.TaskModel

data class TaskListResponseModel(
    @SerializedName("taskInfo")
    var taskList: List<TaskModel>?
)
