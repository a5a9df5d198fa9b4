/*
 * Gson reads response-data by its key, but fosBaseDataResponse matches only a JSON key with that
 * exact name.
 */
package com.mobile.gro247.model.fos

import com.google.gson.annotations.SerializedName

data class OutletListResponse(
    val fosBaseDataResponse : FOSBaseDataResponse,
    @SerializedName("response-data")
    val outletListResponseData : OutletListResponseData,
)
