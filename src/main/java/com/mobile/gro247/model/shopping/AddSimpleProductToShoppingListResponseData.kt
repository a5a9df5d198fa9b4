/*
 * Wraps the data object, whose addProductToRequisitionList key is read as a SuccessMessage.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddSimpleProductToShoppingListResponseData(

    @SerializedName("addProductToRequisitionList")
    val addProductToRequisitionList: SuccessMessage

)
