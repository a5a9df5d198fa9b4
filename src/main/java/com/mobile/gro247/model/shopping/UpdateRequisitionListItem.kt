/*
 * Shaped like SuccessMessage: Gson maps success_message into one string.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class UpdateRequisitionListItem(
    @SerializedName("success_message")val success_message:String
)
