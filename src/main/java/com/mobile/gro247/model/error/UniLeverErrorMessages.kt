/*
 * Gson reads the JSON "errors" array into a list of ErrorResponse entries.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverErrorMessages(
    @SerializedName("errors")
    val errorCode:List<ErrorResponse>
)
