/*
 * Gson model holding the list of past return requests read from the returnsHistory key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReturnRequestData(
    @SerializedName("returnsHistory")
    val returnsHistory: List<ReturnsHistory>
)
