/*
 * Gson model that holds the returns configuration read from a response's data field.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReturnData(
    @SerializedName("returnsConfig")
    val returnsConfig: ReturnsConfig
)
