/*
 * Holds the success_message text of a cart reply, read through Gson.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class CartSuccessMessage(
    @SerializedName("success_message")
    val success_message: String
)
