/*
 * Exposes the JSON key "addRequisitionListItemToCart" as a CartSuccessMessage when Gson parses
 * this payload.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class AddShoppingListDataToCartResponseData(
    @SerializedName("addRequisitionListItemToCart")
    val addRequisitionListItemToCart: CartSuccessMessage
)
