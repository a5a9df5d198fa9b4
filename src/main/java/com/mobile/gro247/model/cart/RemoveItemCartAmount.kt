/*
 * Holds a cart amount whose value is kept as a String.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemCartAmount(
    @SerializedName("value")
	val value: String
)
