/*
 * Gson model of a device's id, SDK label and version; sdk defaults to "Android" when a Kotlin
 * caller omits it.
 */
package com.mobile.gro247.model.device

import com.google.gson.annotations.SerializedName

data class DeviceDetails(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("sdk")
    val sdk: String? = "Android",
    @SerializedName("version")
    val version: String
)
