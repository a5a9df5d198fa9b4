/*
 * Gson maps the singular JSON "error" key to one UnBoxRecsError.
 */
package com.mobile.gro247.model.error

import com.google.gson.annotations.SerializedName

data class UniLeverItemsErrorMessages(
    @SerializedName("error")
    val errorCode: UnBoxRecsError
)
