/*
 * Gson model holding the list of return reasons read from the returnsConfig object.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ReturnsConfig(
    @SerializedName("returnReasons")
    val returnReasons: List<ReturnReason>
)
