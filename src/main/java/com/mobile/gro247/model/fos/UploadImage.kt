/*
 * Gson-mapped record tying an outlet, task and agent to the download URL of an uploaded image.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class UploadImage(
    @SerializedName("outletId") val outletId: String,
    @SerializedName("taskId") val taskId: String,
    @SerializedName("agentId") val agentId: String,
    @SerializedName("fileDownloadURL") val fileDownloadURL : String,
)
