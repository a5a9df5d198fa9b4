/*
 * Gson unwraps the getOutletDetails field of a response into the outlet details.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class GetOutletDetailsData(
    @SerializedName("getOutletDetails")
    val getOutletDetails: GetOutletDetails
)
