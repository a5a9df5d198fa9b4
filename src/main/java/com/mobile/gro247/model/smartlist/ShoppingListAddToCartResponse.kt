/*
 * Wraps the AddRequisitionListItemToCart that Gson reads from the JSON data key.
 */
package com.mobile.gro247.model.smartlist

import com.google.gson.annotations.SerializedName

data class ShoppingListAddToCartResponse(

   @SerializedName("data")
   val data: AddRequisitionListItemToCart

)
