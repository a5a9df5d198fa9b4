/*
 * Gson model that maps the JSON grand_total key onto a property named SetStoreCart.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStorePrices (
    @SerializedName("grand_total") val SetStoreCart: SetStoreIDGrandTotal
)
