/*
 * Wraps the GrandTotal that Gson reads from the JSON key "grand_total".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("grand_total")
    val grand_total: GrandTotal
)
