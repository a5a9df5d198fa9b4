/*
 * Holds a cart id that may be null and can be reassigned.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveCart(
    @SerializedName("id")
    var id: String? = ""
)
