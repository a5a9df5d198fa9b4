/*
 * Carries the cart returned inside the setPaymentMethodOnCart result.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SetPaymentMethodOnCart(
    @SerializedName("cart")
    val cart: SetPaymentMethodCartData
)
