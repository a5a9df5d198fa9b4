/*
 * Bundles an outlet image upload, giving its file name, content type and attachment along with
 * task, agent, outlet and country identifiers.
 */
package com.mobile.gro247.model.fos.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null string, keyed by its own camelCase name.
 */
data class OutletImageRequest(
    @SerializedName("fileName")
    val fileName: String,

    @SerializedName("taskId")
    val taskId: String,

    @SerializedName("agentId")
    val agentId: String,

    @SerializedName("contentType")
    val contentType: String,

    @SerializedName("outletId")
    val outletId: String,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("attachment")
    val attachment: String,
)
