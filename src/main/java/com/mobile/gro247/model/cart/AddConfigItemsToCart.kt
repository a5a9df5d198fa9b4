/*
 * Holds the array of AddTOCartConfigItems that Gson reads from the JSON key "items".
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class AddConfigItemsToCart (
    @SerializedName("items")
    val items: Array<AddTOCartConfigItems>
)
