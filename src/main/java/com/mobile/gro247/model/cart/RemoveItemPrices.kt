/*
 * Groups one item's pricing: the total discount, the price, an array of discounts and a quantity
 * string, each bound to its JSON key.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class RemoveItemPrices(
    @SerializedName("total_item_discount")
    val total_item_discount: RemoveItemTotalItemDiscount,
    @SerializedName("price")
    val price: RemoveItemPrice,
    @SerializedName("discounts")
    val discounts: Array<RemoveItemDiscounts>,
    @SerializedName("quantity")
    val quantity: String
)
