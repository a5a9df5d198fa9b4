/*
 * Serializable Gson wrapper for "loyaltyVoucherConfirmation"; serializing it fails unless that
 * nested type is also serializable.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoucherConfirmation(

    @SerializedName("loyaltyVoucherConfirmation")
    val loyaltyVoucherConfirmation: LoyaltyVoucherConfirmation

): Serializable
