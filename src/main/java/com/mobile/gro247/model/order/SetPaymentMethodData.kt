/*
 * Wraps the setPaymentMethodOnCart result that SetPaymentMethodOnCartResponse reads under its data
 * key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class SetPaymentMethodData(
    @SerializedName("setPaymentMethodOnCart")
    val setPaymentMethodOnCart: SetPaymentMethodOnCart
)
