/*
 * Gson model of a product reference, holding only its name and sku.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddToConfigProduct(

	@SerializedName("name")
	val name: String,

	@SerializedName("sku")
	val sku: String

)
