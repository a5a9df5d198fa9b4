/*
 * Carries the "success_message" string that Gson reads from an add-to-cart result.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class AddRequisitionListItemToCart(
    @SerializedName("success_message")
    val success_message: String
)
