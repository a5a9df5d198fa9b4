/*
 * Gson binds the JSON response key to one string here.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("response")
    val response: String
)
