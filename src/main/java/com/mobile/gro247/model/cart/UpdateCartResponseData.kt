/*
 * Unwraps the updateCartItems object that sits inside the reply's data key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartResponseData (
    @SerializedName("updateCartItems")
    val updateCartItems: UpdateCartItems
)
