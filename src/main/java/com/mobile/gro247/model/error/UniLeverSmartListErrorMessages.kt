/*
 * Holds the smart-list error that Gson reads from the JSON key "errors".
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverSmartListErrorMessages(
    @SerializedName("errors")
    val errorCode: SmartListError
)
