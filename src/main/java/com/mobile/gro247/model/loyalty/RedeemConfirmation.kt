/*
 * Wraps a redemption confirmation: Gson fills the voucher payload from "data" and the error list
 * from "errors", and can leave either null despite non-null types.
 */
package com.mobile.gro247.model.loyalty

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

import java.io.Serializable

data class RedeemConfirmation(

    @SerializedName("data")
    val data: VoucherConfirmation,
    @SerializedName("errors")
    val error: List<ErrorResponse>
):Serializable
