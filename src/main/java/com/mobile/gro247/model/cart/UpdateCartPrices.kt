/*
 * Nests the grand total under the JSON key grand_total.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartPrices (
    @SerializedName("grand_total")
    val grand_total: UpdateCartGrandTotal
)
