/*
 * Gson envelope with Data from the data key and error from the errors list.
 */
package com.mobile.gro247.model.login

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class LoginTokenResponse (

    @SerializedName("data")
    val data: Data,
    @SerializedName("errors")
    val error: List<ErrorResponse>

)
