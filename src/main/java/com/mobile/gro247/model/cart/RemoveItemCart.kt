/*
 * Describes a cart after an item is removed; its JSON "id" is stored in the property named email.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemCart(
    @SerializedName("id")
	val email: String,
    @SerializedName("items")
	val items: Array<RemoveItemItems>,
    @SerializedName("__typename")
	val __typename: String
)
