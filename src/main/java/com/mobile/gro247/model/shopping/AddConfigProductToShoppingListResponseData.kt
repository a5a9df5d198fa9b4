/*
 * Holds the data object, whose addProductToRequisitionList key is parsed as a SuccessMessage.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddConfigProductToShoppingListResponseData(

    @SerializedName("addProductToRequisitionList")
    val addProductToRequisitionList: SuccessMessage

)
