/*
 * Wraps the customer's "addresses" JSON array as an array of GetDefaultAddress entries.
 */
package com.mobile.gro247.model.account

import com.google.gson.annotations.SerializedName

data class GetDefaultAddressCustomerData(
	@SerializedName("addresses") val addresses: Array<GetDefaultAddress>
)
