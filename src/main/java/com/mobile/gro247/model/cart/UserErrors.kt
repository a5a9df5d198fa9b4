package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * One error the cart mutation reports for an item, such as code "INSUFFICIENT_STOCK".
 */
data class UserErrors(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
)
