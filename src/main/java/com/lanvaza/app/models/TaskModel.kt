/*
 * Represents a Gson-parsed task plus display-only fields; completion is kept as a private yes/no
 * string and read or written only through isSelected and setSelected.
 */
package com.lanvaza.app.models

import com.google.gson.annotations.SerializedName

data class TaskModel(

    @SerializedName("id")
    var id: String?,

    @SerializedName("task_name")
    var taskName: String?,

    @SerializedName("points")
    var commitmentPoints: String?,

    var profileUrl: String?,

    var profileName: String?,

    @SerializedName("is_completed")
    private var isCompleted: String?,

    var shouldShowProfile: Boolean ,

    var taskType: Int ,

    @SerializedName("user_id")
    val userId: Int? = null


    ) {

    fun isSelected(): Boolean {
        // Null, or any value other than exactly "yes", counts as not selected; for example "Yes"
        // gives false.
        return if (isCompleted != null) {
            isCompleted == "yes"
        } else {
            false
        }
    }

    fun setSelected(flag: Boolean) {
        // Clearing writes "no" instead of null.
        isCompleted = if (flag) {
            "yes"
        } else {
            "no"
        }
    }
}
