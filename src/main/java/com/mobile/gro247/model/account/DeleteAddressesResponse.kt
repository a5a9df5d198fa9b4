/*
 * Gson maps the reply's "data" key to the delete result and its "errors" key to a list of
 * ErrorResponse entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName
import com.mobile.gro247.model.error.ErrorResponse

data class DeleteAddressesResponse(
	@SerializedName("data") val data: DeleteAddressesResponseData,
	@SerializedName("errors") val error: List<ErrorResponse>
)
