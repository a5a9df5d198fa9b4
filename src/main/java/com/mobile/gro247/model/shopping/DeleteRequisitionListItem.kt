/*
 * Holds the success_message string that the item-deletion reply returns.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class DeleteRequisitionListItem(
    @SerializedName("success_message")
    val success_message: String
)
