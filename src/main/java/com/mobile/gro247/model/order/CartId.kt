/*
 * Maps the getOrderModificationCartId JSON key onto a ModifiedCardId named data.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class CartId(
    @SerializedName(value =  "getOrderModificationCartId")
    val data: ModifiedCardId
)
