/*
 * Holds the "updateRequisitionListItem" object that Gson reads from a response's "data" key.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class UpdateRequisitionListResponseData(
    @SerializedName("updateRequisitionListItem")
    val updateRequisitionListItem: UpdateRequisitionListItem

)
