/*
 * Holds five Boolean checkout switches that Gson reads from the JSON keys given in SerializedName.
 */
package com.mobile.gro247.model.marketconfig

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin constructor checks, so keys missing from the JSON leave these flags
 * false.
 */
data class Checkout(
    @SerializedName("isModifyDeliveryDate") val isModifyDeliveryDate: Boolean,
    @SerializedName("isPayLaterEnabled") val isPayLaterEnabled: Boolean,
    @SerializedName("isManageInvoiceEnabled") val isManageInvoiceEnabled: Boolean,
    @SerializedName("isMultipleAddress") val isMultipleAddress: Boolean,
    @SerializedName("isBusinessPolicy") val isBusinessPolicy: Boolean
)
