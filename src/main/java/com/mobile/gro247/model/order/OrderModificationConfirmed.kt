/*
 * Wraps one ConfirmOrder that Gson reads from the confirmOrderModication key.
 */
package com.mobile.gro247.model.order

import com.google.gson.annotations.SerializedName

data class OrderModificationConfirmed(
    @SerializedName("confirmOrderModication")
    val confirmOrderModication: ConfirmOrder
)
