/*
 * Holds the cart's selected payment method, read from "selected_payment_method" by Gson.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SetPaymentMethodCartData(
    @SerializedName("selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod
)
