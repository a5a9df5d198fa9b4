/*
 * Gson maps the JSON key "addSmartListProductsToCart" onto the differently named property
 * addSmartListItemToCart.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class AddSmartListDataTOCartResponseData(
    @SerializedName("addSmartListProductsToCart")
    val addSmartListItemToCart: AddSmartListItemToCart
)
