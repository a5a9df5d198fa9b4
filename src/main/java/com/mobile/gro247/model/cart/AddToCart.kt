/*
 * Gson model of an add-to-cart payload: a promotion message for the cart, plus the array of added
 * items.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Because items is an Array, the generated equals and hashCode compare it by reference, not by its
 * contents.
 */
data class AddToCart(

	@SerializedName("afptc_promo_cart_msg")
	var afptc_promo_cart_msg: String,

	@SerializedName("items")
	val items: Array<AddTOCartItems>

)
