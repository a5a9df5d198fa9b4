/*
 * Wraps the search error that Gson reads from the JSON key "error".
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverSearchErrorMessages(
    @SerializedName("error")
    val errorCode: UnBoxError
)
