/*
 * Gson fills "data" down through customer to addresses, and fills "errors" with ErrorResponse
 * entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class GetDefaultAddressResponse(
	@SerializedName("data") val data: GetDefaultAddressData,
	@SerializedName("errors") val errors: List<ErrorResponse>
)
