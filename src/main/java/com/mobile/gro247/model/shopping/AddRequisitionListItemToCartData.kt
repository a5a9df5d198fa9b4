/*
 * Reads the success_message string from the addRequisitionListItemToCart result.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddRequisitionListItemToCartData(

    @SerializedName("success_message")
    val success_message: String

)
