/*
 * Gson reads or writes a single task_id string as taskID.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class TaskID (

    @SerializedName("task_id")
    val taskID: String)
