/*
 * Gson fills this immutable holder of cart and product metric settings from JSON, each field bound
 * by its annotation to the key of the same name.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

data class ProductMetrics(

	@field:SerializedName("totalPriceAfterAddingToCart")
	val totalPriceAfterAddingToCart: TotalPriceAfterAddingToCart,

	@field:SerializedName("totalMarginAfterAddingToCart")
	val totalMarginAfterAddingToCart: TotalMarginAfterAddingToCart,

	@field:SerializedName("totalDiscountAfterAddingToCart")
	val totalDiscountAfterAddingToCart: TotalDiscountAfterAddingToCart,

	@field:SerializedName("productCards")
	val productCards: List<ProductCards>,

	@field:SerializedName("cartCardMrp")
	val cartCardMrp: CartCardMrp,

	@field:SerializedName("cartCardMargin")
	val cartCardMargin: CartCardMargin,

	@field:SerializedName("cartCardTotal")
	val cartCardTotal: CartCardTotal
)
