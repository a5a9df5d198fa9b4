/*
 * Carries only the boolean "status" flag from the response.
 */
package com.mobile.gro247.model.promotion.cart

import com.google.gson.annotations.SerializedName

data class SetStoreIdToCart(
    @SerializedName("status") val status: Boolean
)
