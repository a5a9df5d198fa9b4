/*
 * Gson model of one cart line: its id, a quantity that may be fractional, and the Product it
 * refers to.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddTOCartItems(

	@SerializedName("id")
	val id: String,

	@SerializedName("quantity")
	val quantity: Float,

	@SerializedName("product")
	val product: Product,

)
