/*
 * Maps the "isMobileAvailable" key inside "data" to an IsMobileAvailable value.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class IsMobileAvailableResponseData(
    @SerializedName("isMobileAvailable")
    val isMobileAvailable: IsMobileAvailable
)
