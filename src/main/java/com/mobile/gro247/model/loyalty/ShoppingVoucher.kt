/*
 * Maps a status reply whose payload sits under the hyphenated response-data key, which
 * @SerializedName binds.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class ShoppingVoucher(
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("statusMessage")
    var statusMessage: String,
    @SerializedName("response-data")
    var responseData: ResponseData
)
