/*
 * Order list response where "data" leads through customerOrders to items, while "errors" lists any
 * server-reported problems.
 */
package com.mobile.gro247.model.cart

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetMyOrderResponse(
  @SerializedName("data")
  val data : GetMyOrderCustomerOrders,

  @SerializedName("errors")
  val errors : List<ErrorResponse>

)
