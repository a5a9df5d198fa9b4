/*
 * Carries the "deleteCustomerAddress" Boolean that Gson reads from the delete reply's data block.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class DeleteAddressesResponseData (
	@SerializedName("deleteCustomerAddress") val deleteCustomerAddress: Boolean
)
