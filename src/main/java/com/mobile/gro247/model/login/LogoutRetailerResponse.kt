/*
 * Gson model for a logout reply, reading only its "data" object as LogoutData.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName

data class LogoutRetailerResponse(
    @SerializedName("data")
    val data: LogoutData,
)
