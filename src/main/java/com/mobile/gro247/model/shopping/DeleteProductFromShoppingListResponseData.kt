/*
 * Sits under data and exposes the deleteRequisitionListItem result of that reply.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class DeleteProductFromShoppingListResponseData(
    @SerializedName("deleteRequisitionListItem")
    val deleteRequisitionListItem: DeleteRequisitionListItem
)
