/*
 * Wraps the "items" list of order details within a customer orders payload.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName

data class CustomerOrdersDetails(

  @SerializedName("items")
  var items : ArrayList<MyOrderItemsDetails>
)
