/*
 * Gson model grouping the status, intouch and vendor sections of one reply; unlike its neighbours,
 * it is not Serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class ResponseDataDetails(
    @SerializedName("status")
    val status: StatusData,
    @SerializedName("intouch")
    val intouch: Intouch,
    @SerializedName("vendor")
    val vendor: Vendor
)
