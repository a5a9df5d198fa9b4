/*
 * Gson reads the JSON "error" object and the "response-data" object into one response value.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.UnBoxRecsError

data class SmartListProductDetailResponse(
    @SerializedName("error")
    val error: UnBoxRecsError,
    @SerializedName("response-data")
    val widget2: Widget2
)
