/*
 * Holds the single string read from the JSON key response.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class ConfirmOrder(
    @SerializedName(
        "response"
    )
    val response: String
)
