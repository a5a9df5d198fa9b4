/*
 * Holds the data object, parsing its addRequisitionListItemToCart key as
 * AddRequisitionListItemToCartData.
 */
package com.mobile.gro247.model.shopping

import com.google.gson.annotations.SerializedName

data class AddRequisitionItemsToCartResponseData(

    @SerializedName("addRequisitionListItemToCart")
    val addRequisitionListItemToCart: AddRequisitionListItemToCartData

)
