/*
 * Wraps one BillingAddress read from the JSON key billing_address.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName(
        "billing_address"
    )
    val billingAddress: BillingAddress
)
