/*
 * Response body for a task edit, holding one TaskModel from taskInfo.
 */
package com.lanvaza.app.models.tasks

import com.google.gson.annotations.SerializedName
import com.lanvaza.app.models.TaskModel

data class TaskEditResponseModel(
    @SerializedName("taskInfo")
    var taskModel: TaskModel
)
