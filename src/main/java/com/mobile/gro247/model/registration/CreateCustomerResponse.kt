/*
 * Top-level reply where "data" nests CreateCustomerData, whose data field holds CREATECUSTOMER,
 * and "errors" lists ErrorResponse entries.
 */
package com.mobile.gro247.model.registration

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class CreateCustomerResponse(
  @SerializedName("data")
  val data:CreateCustomerData,
  @SerializedName("errors")
  val error:List<ErrorResponse>
)
