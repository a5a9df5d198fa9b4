/*
 * Gson model pairing a "response" string with a "voucher" string.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("response")
    val response: String,
    @SerializedName("voucher")
    val voucher: String



)
